package app.core;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A status list page with the storage-access block (pu): the block shows while the statuses of
 * the chosen account cannot be read, and the result of the access request (CallbackDispatcher's
 * onActivityResult) hides it.
 */
public abstract class PermissionFragment extends BaseFragment {
    public static final int CLASS_MARKER = 0;

    /**
     * When the access request began, for the duration the result logs.
     */
    public long requestStartTime;

    public PermissionFragment(int layoutId) {
        super(layoutId);
    }

    public static boolean needsPermission(Fragment fragment) {
        return LayoutRules.shouldShow(fragment);
    }

    public final Context analyticsContext() {
        return getContext();
    }
}
