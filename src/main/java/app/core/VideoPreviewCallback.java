package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Delete" in the video preview's delete dialog (ClickDispatcher#14): deletes the shown saved
 * video; when that is done, MultiEventHandler (default kind) logs it and leaves the preview.
 */
public final class VideoPreviewCallback implements Function0<Unit> {
    public final VideoPreviewFragment fragment;

    public VideoPreviewCallback(VideoPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        VideoPreviewFragment fragment = this.fragment;
        fragment.getViewModel().deleteFile(fragment.requireAppContext(), fragment.selectedMedia)
                .observe(fragment.getViewLifecycleOwner(), new MultiEventHandler(fragment, 26));
        return Unit.INSTANCE;
    }
}
