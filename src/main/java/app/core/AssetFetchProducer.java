package app.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.facebook.imagepipeline.request.ImageRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class AssetFetchProducer extends LocalFetchBase {

    public final AssetManager assets;

    public AssetFetchProducer(Executor executor, ByteBufferFactory bufferFactory, AssetManager assetManager) {
        super(executor, bufferFactory);
        this.assets = assetManager;
    }

    @Override
    public final String getProducerName() {
        return "LocalAssetFetchProducer";
    }

    @Override
    public final EncodedImageData fetch(ImageRequest request) throws IOException {
        int i;
        // The URI path starts with '/'. Dropping it gives the asset-relative name, so "/img/a.png"
        // becomes "img/a.png".
        String substring = request.mSourceUri.getPath().substring(1);
        // Mode 2 is AssetManager.ACCESS_STREAMING. The stream stays open and is handed to
        // readEncodedImage.
        InputStream open = this.assets.open(substring, 2);
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            // The descriptor serves only to learn the length. openFd throws for compressed assets,
            // and then the length is passed as -1 (unknown).
            assetFileDescriptor = this.assets.openFd(request.mSourceUri.getPath().substring(1));
            i = (int) assetFileDescriptor.getLength();
        } catch (IOException unused) {
            if (assetFileDescriptor != null) {
                try {
                    assetFileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
            i = -1;
            return readEncodedImage(open, i);
        } catch (Throwable th) {
            if (assetFileDescriptor != null) {
                try {
                    assetFileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
            throw th;
        }
        try {
            assetFileDescriptor.close();
        } catch (IOException ignored) {
        }
        return readEncodedImage(open, i);
    }
}
