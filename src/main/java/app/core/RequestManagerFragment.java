/*
 * Headless fragment that ties request managers to a platform activity's fragment lifecycle and
 * links fragments into a tree. On attach, each instance finds or adds the activity's root instance
 * under ROOT_TAG and registers itself in the root's child set. On detach or destroy it removes
 * itself again. Start, stop and destroy are forwarded to the LifecycleDispatcher. FragmentTreeNode
 * exposes the request managers of the registered children.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.HashSet;
import java.util.Set;

@Deprecated
public final class RequestManagerFragment extends Fragment {

    /**
     * Tag under which the root instance is stored in the activity's FragmentManager. Every
     * instance in one activity looks up the same root through it.
     */
    public static final String ROOT_TAG = "app.core.RequestManagerFragment";

    @Nullable
    public Fragment parentFragmentHost;

    @Nullable
    public RequestManagerFragment parentRequestManagerFragment;

    @Nullable
    public RequestManager rootRequestManager;

    /**
     * Filled only by registerWithRoot, which always adds to the root instance.
     */
    public final HashSet<RequestManagerFragment> childRequestManagerFragments;

    public final FragmentTreeNode fragmentTreeNode;

    public final LifecycleDispatcher lifecycle;

    public final class FragmentTreeNode implements RequestManagerTreeNode {
        /**
         * The request managers of the fragments registered as this fragment's children.
         */
        @Override
        public final Set<RequestManager> getDescendants() {
            HashSet<RequestManager> descendants = new HashSet<>();
            // Children without a rootRequestManager are skipped, and a fresh set is built on each
            // call.
            for (RequestManagerFragment child : childRequestManagerFragments) {
                if (child.rootRequestManager != null) {
                    descendants.add(child.rootRequestManager);
                }
            }
            return descendants;
        }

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

    public final void registerWithRoot(@NonNull Activity activity) {
        // Any earlier registration is dropped first, so a fragment never sits in two child sets.
        RequestManagerFragment requestManagerFragment = this.parentRequestManagerFragment;
        if (requestManagerFragment != null) {
            requestManagerFragment.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }

        // The root is the activity's fragment under ROOT_TAG, added on first use.
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        RequestManagerFragment root = (RequestManagerFragment) fragmentManager.findFragmentByTag(ROOT_TAG);
        if (root == null) {
            root = new RequestManagerFragment();
            // commitAllowingStateLoss lets the add proceed even after state is saved. The
            // transaction is not run at once, so a lookup before it runs will not see the new
            // root.
            fragmentManager.beginTransaction().add(root, ROOT_TAG).commitAllowingStateLoss();
        }
        this.parentRequestManagerFragment = root;
        // The root attaches too and becomes its own parent, but it is never added to its own
        // children.
        if (!equals(this.parentRequestManagerFragment)) {
            this.parentRequestManagerFragment.childRequestManagerFragments.add(this);
        }
    }

    @Override // android.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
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
        // Listeners receive the destroy event before the fragment unlinks itself from the root.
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
        // Uses the parent fragment when there is one, otherwise parentFragmentHost, so the output
        // can read "{parent=null}".
        sb.append(getParentFragment() == null ? this.parentFragmentHost : getParentFragment());
        sb.append("}");
        return super.toString() + "{parent=" + sb.toString();
    }
}
