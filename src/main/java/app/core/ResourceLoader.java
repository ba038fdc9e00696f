/*
 * Glide model loader that turns an integer Android resource id into an android.resource URI and
 * delegates the actual load to a URI loader for the wanted data type. The nested factories build
 * it with a delegate from Glide's registry for asset file descriptors, input streams or parcel
 * file descriptors. The fourth factory uses the unit loader instead, which hands the URI back as
 * the loaded data.
 */
package app.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;

import java.io.InputStream;

public final class ResourceLoader<Data> implements ModelLoader {
    public final Resources resources;
    /**
     * Delegate that receives the built URI; its data type decides what this loader yields.
     */
    public final ModelLoader<Uri, Data> uriLoader;

    public ResourceLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object obj, int i, int i2, @NonNull Options options) {
        // The model must be an Integer resource id.
        Integer num = (Integer) obj;
        Uri uri = null;
        try {
            Resources resources = this.resources;
            uri = Uri.parse("android.resource://" + resources.getResourcePackageName(num.intValue()) + '/' + resources.getResourceTypeName(num.intValue()) + '/' + resources.getResourceEntryName(num.intValue()));
        } catch (Resources.NotFoundException e) {
            // Priority 5 is Log.WARN, so an unknown id is logged only when warnings are enabled
            // for this tag; otherwise it is dropped silently.
            if (Log.isLoggable("ResourceLoader", 5)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + num, e);
            }
        }
        // uri stays null only when a lookup threw; in that case the method returns null and the
        // delegate is not called.
        if (uri != null) {
            return (ModelLoader.LoadData<Data>) ((ModelLoader) this.uriLoader).buildLoadData(uri, i, i2, options);
        }
        return null;
    }

    @Override
    public final boolean handles(@NonNull Object obj) {
        Integer it = (Integer) obj;
        // Every model is accepted here; invalid ids are caught later, in buildLoadData.
        return true;
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public final ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory registry) {
            // Asks the registry for a Uri-to-AssetFileDescriptor loader, so the resource is opened
            // by whichever loader handles such URIs.
            return new ResourceLoader(resources, registry.build(Uri.class, AssetFileDescriptor.class));
        }

        /**
         * Holds nothing that needs releasing.
         */
        @Override
        public final void teardown() {
        }
    }

    public static final class InputStreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public InputStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory registry) {
            return new ResourceLoader(resources, registry.build(Uri.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }
    }

    public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, ParcelFileDescriptor> build(MultiModelLoaderFactory registry) {
            return new ResourceLoader(resources, registry.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public final void teardown() {
        }
    }

    public static final class ResourceUriFactory implements ModelLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public ResourceUriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, Uri> build(MultiModelLoaderFactory registry) {
            // The unit loader passes the URI through unchanged, so this factory yields the
            // resource URI itself rather than its contents.
            return new ResourceLoader(resources, UnitModelLoader.getInstance());
        }

        @Override
        public final void teardown() {
        }
    }
}
