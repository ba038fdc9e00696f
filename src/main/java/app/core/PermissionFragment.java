package app.core;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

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

    public final LinkedHashMap pageViewCache = new LinkedHashMap();

    public PermissionFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void clearViewCache() {
        this.pageViewCache.clear();
    }

    /**
     * The page's views by id, as the list observers look them up. Only successful lookups are
     * cached; onDestroyView clears the cache.
     */
    @Override
    public View findCachedView(int id) {
        LinkedHashMap cache = this.pageViewCache;
        View view = (View) cache.get(id);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null || (view = root.findViewById(id)) == null) {
            return null;
        }
        cache.put(id, view);
        return view;
    }

    public static boolean needsPermission(Fragment fragment) {
        return LayoutRules.shouldShow(fragment);
    }

    public final Context analyticsContext() {
        return getContext();
    }
}
