package app.core;

/**
 * The ad shown after a save from the video preview (CallbackDispatcher#24): once it is gone, or
 * could not be shown, the user is told the video is saved.
 */
public final class VideoPreviewAdListener extends SavedMediaAdListener {
    public VideoPreviewAdListener(VideoPreviewFragment fragment) {
        super(fragment);
    }
}
