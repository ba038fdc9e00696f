package app.core;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * The ad shown after a save from a preview: once it is gone, or could not be shown, the user is
 * told the file is saved.
 */
public class SavedMediaAdListener extends FullAdsCallback {
    public final Fragment fragment;

    public SavedMediaAdListener(Fragment fragment) {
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
