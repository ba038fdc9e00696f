package app.core;

/**
 * What drawing passes down the painter tree.
 */
public class PaintContext {
}
