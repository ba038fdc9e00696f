package app.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * Turns a resource id into an android.resource URI and hands it to a URI loader for the requested
 * data type.
 */
public final class ResourceLoader<Data> implements DataLoader {
    public final Resources resources;
    public final DataLoader<Uri, Data> uriLoader;

    public ResourceLoader(Resources resources, DataLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public final DataLoader.LoadRequest buildLoadData(@NonNull Object obj, int i, int i2, @NonNull LoadOptions options) {
        Integer num = (Integer) obj;
        Uri uri = null;
        try {
            Resources resources = this.resources;
            uri = Uri.parse("android.resource://" + resources.getResourcePackageName(num.intValue()) + '/' + resources.getResourceTypeName(num.intValue()) + '/' + resources.getResourceEntryName(num.intValue()));
        } catch (Resources.NotFoundException e) {
            if (Log.isLoggable("ResourceLoader", 5)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + num, e);
            }
        }
        if (uri != null) {
            return (DataLoader.LoadRequest<Data>) ((DataLoader) this.uriLoader).buildLoadData(uri, i, i2, options);
        }
        // Callers must handle a null request for an id that does not resolve.
        return null;
    }

    @Override
    public final boolean handles(@NonNull Object obj) {
        Integer it = (Integer) obj;
        return true;
    }

    /**
     * The factories differ only in the data type they ask the registry's URI loader for.
     */
    public static final class AssetFileDescriptorFactory implements DataLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public final DataLoader<Integer, AssetFileDescriptor> build(LoaderRegistry registry) {
            return new ResourceLoader(resources, registry.getLoader(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class InputStreamFactory implements DataLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public InputStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final DataLoader<Integer, InputStream> build(LoaderRegistry registry) {
            return new ResourceLoader(resources, registry.getLoader(Uri.class, InputStream.class));
        }
    }

    public static final class ParcelFileDescriptorFactory implements DataLoaderFactory<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final DataLoader<Integer, ParcelFileDescriptor> build(LoaderRegistry registry) {
            return new ResourceLoader(resources, registry.getLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class ResourceUriFactory implements DataLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public ResourceUriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final DataLoader<Integer, Uri> build(LoaderRegistry registry) {
            // Here the URI itself is the result, so it passes through unchanged instead of going
            // to the registry.
            return new ResourceLoader(resources, PassThroughLoader.INSTANCE);
        }
    }
}
