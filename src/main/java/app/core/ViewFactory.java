package app.core;

public interface ViewFactory {
    /**
     * A single abstract method, so a lambda can implement it.
     */
    RenderResult create(ImageInput bitmap, int backgroundColor, KeyInfo keyInfo, CreateCallback callback);
}
