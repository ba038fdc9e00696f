package app.core;

/**
 * The pipeline a resource is loaded through.
 */
public class LoadPipeline {
}
