/*
 * Handler contract: accepts and matches test whether a handler fits, load builds a LoadResult and
 * may throw IOException, and getType names the handler.
 */
package app.core;

import java.io.IOException;

public interface ResourceHandler {
    boolean accepts(LoadRequest request);

    boolean matches(LoadPipeline pipeline, ImageInput bitmap);

    LoadResult load(ImageInput bitmap, ResourceSet resources, LoadPipeline drawable, Integer size) throws IOException;

    String getType();
}
