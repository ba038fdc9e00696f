package app.core;

import android.content.Context;
import android.widget.Toast;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * The ad shown after a save from the photo preview (CallbackDispatcher#23): once it is gone, or
 * could not be shown, the user is told the photo is saved.
 */
public final class ImagePreviewAdListener extends FullAdsCallback {
    public final ImagePreviewFragment fragment;

    public ImagePreviewAdListener(ImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdsDismiss() {
        showSaved();
    }

    @Override
    public final void onAdsShowFail(int errorCode) {
        showSaved();
    }

    private void showSaved() {
        Context context = this.fragment.getContext();
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.m8), Toast.LENGTH_SHORT).show();
        }
    }
}
