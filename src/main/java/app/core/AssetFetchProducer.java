/*
 * Serves image requests whose source is an app asset. The request URI's path, minus its leading
 * slash, names an asset; that asset is opened as a stream and handed to the LocalFetchProducer
 * base class, which builds the EncodedImage. A second open through openFd only reads the asset's
 * length, and that descriptor is closed before the stream is used.
 */
package app.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.LocalFetchProducer;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class AssetFetchProducer extends LocalFetchProducer {

    public final AssetManager assets;

    public AssetFetchProducer(Executor executor, PooledByteBufferFactory bufferFactory, AssetManager assetManager) {
        super(executor, bufferFactory);
        this.assets = assetManager;
    }

    @Override
    public final String getProducerName() {
        return "LocalAssetFetchProducer";
    }

    @Override
    public final EncodedImage getEncodedImage(ImageRequest request) throws IOException {
        int i;
        // A path such as /images/a.png becomes images/a.png, the relative form AssetManager takes;
        // an empty path makes substring throw.
        String substring = request.getSourceUri().getPath().substring(1);
        // Access mode 2 is AssetManager.ACCESS_STREAMING. This stream stays open and is passed on,
        // unlike the descriptor below.
        InputStream open = this.assets.open(substring, 2);
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            assetFileDescriptor = this.assets.openFd(request.getSourceUri().getPath().substring(1));
            i = (int) assetFileDescriptor.getLength();
        } catch (IOException unused) {
            if (assetFileDescriptor != null) {
                try {
                    assetFileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
            // openFd fails for assets it cannot map, such as compressed ones; the image is still
            // built from the stream, with -1 in place of a length.
            i = -1;
            return getEncodedImage(open, i);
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
        return getEncodedImage(open, i);
    }
}
