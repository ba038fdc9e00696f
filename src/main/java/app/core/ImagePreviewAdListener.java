package app.core;

/**
 * The ad shown after a save from the photo preview (CallbackDispatcher#23): once it is gone, or
 * could not be shown, the user is told the photo is saved.
 */
public final class ImagePreviewAdListener extends SavedMediaAdListener {
    public ImagePreviewAdListener(ImagePreviewFragment fragment) {
        super(fragment);
    }
}
