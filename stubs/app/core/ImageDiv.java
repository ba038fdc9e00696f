// Stand-in for DivKit's image div data (DivKit is not served here).
package app.core;

/**
 * An image div; whether its preview must be loaded before the image.
 */
public final class ImageDiv {
    public final Expression<Boolean> preloadRequired;

    public ImageDiv(Expression<Boolean> preloadRequired) {
        this.preloadRequired = preloadRequired;
    }
}
