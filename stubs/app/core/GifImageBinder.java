// Stand-in for DivKit's GIF image binder (DivKit is not served here).
package app.core;

public interface GifImageBinder {
}
