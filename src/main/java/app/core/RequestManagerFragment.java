package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;

/**
 * Forwards onStart, onStop and onDestroy to lifecycle, and keeps itself in the child set of its
 * parent RequestManagerFragment.
 */
@Deprecated
public final class RequestManagerFragment extends Fragment {

    @Nullable
    public Fragment parentFragmentHost;

    @Nullable
    public RequestManagerFragment parentRequestManagerFragment;

    @Nullable
    public GlideRequestManager rootRequestManager;

    /**
     * Holds fragments whose registerWithRoot chose this fragment as their parent.
     */
    public final HashSet<RequestManagerFragment> childRequestManagerFragments;

    public final FragmentTreeNode fragmentTreeNode;

    public final LifecycleDispatcher lifecycle;

    public final class FragmentTreeNode implements TreeNode {
        @Override
        public final String toString() {
            return super.toString() + "{fragment=" + RequestManagerFragment.this + "}";
        }
    }

    public RequestManagerFragment() {
        this.fragmentTreeNode = new FragmentTreeNode();
        this.childRequestManagerFragments = new HashSet<>();
        this.lifecycle = new LifecycleDispatcher();
    }

    /**
     * Leaves any previous parent first, so this fragment is in at most one child set.
     */
    public final void registerWithRoot(@NonNull Activity activity) {
        RequestManagerFragment requestManagerFragment = this.parentRequestManagerFragment;
        if (requestManagerFragment != null) {
            requestManagerFragment.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }

        com.bumptech.glide.manager.b retriever = com.bumptech.glide.a.b(activity).a_15;
        retriever.getClass();
        this.parentRequestManagerFragment = retriever.i(activity.getFragmentManager(), (Fragment) null);
        // When the looked-up fragment is this one, it is not added to its own child set.
        if (!equals(this.parentRequestManagerFragment)) {
            this.parentRequestManagerFragment.childRequestManagerFragments.add(this);
        }
    }

    @Override // android.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An IllegalStateException from registration is logged at warn level (5 is Log.WARN) and
        // swallowed, so attaching still completes.
        try {
            registerWithRoot(activity);
        } catch (IllegalStateException e) {
            if (Log.isLoggable("RMFragment", 5)) {
                Log.w("RMFragment", "Unable to register fragment with root", e);
            }
        }
    }

    @Override // android.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // Destroy is dispatched before unlinking. onDetach repeats the unlink, which does nothing
        // once the parent is null.
        this.lifecycle.dispatchDestroy();
        RequestManagerFragment requestManagerFragment = this.parentRequestManagerFragment;
        if (requestManagerFragment != null) {
            requestManagerFragment.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
    }

    @Override // android.app.Fragment
    public final void onDetach() {
        super.onDetach();
        RequestManagerFragment requestManagerFragment = this.parentRequestManagerFragment;
        if (requestManagerFragment != null) {
            requestManagerFragment.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
    }

    @Override // android.app.Fragment
    public final void onStart() {
        super.onStart();
        this.lifecycle.dispatchStart();
    }

    @Override // android.app.Fragment
    public final void onStop() {
        super.onStop();
        this.lifecycle.dispatchStop();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prefers the platform parent fragment and falls back to parentFragmentHost.
        sb.append(getParentFragment() == null ? this.parentFragmentHost : getParentFragment());
        sb.append("}");
        // The closing "}" was appended to the builder to end "{parent=".
        return super.toString() + "{parent=" + sb.toString();
    }
}
