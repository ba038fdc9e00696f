package app.core;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The screen a photo is saved from whose result CallbackDispatcher kind 21 reports (save event,
 * rate prompt, "Saved" toast).
 */
public final class SaveImageFragment extends Fragment {
    public final Context analyticsContext() {
        return requireContext().getApplicationContext();
    }
}
