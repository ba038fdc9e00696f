/*
 * Applies a patch string to a root view through the patch cache it holds, keyed by the view's data
 * tag.
 */
package app.core;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PatchApplier {
    public final PatchCache patchCache;

    public PatchApplier(PatchCache patchCache, Provider<ViewCreator> viewCreator) {
        Intrinsics.checkNotNull(patchCache, "divPatchCache");
        Intrinsics.checkNotNull(viewCreator, "divViewCreator");
        this.patchCache = patchCache;
    }

    public final void applyPatch(RootView rootView, String patch) {
        Intrinsics.checkNotNull(rootView, "rootView");
        // A null root view is rejected before the cache is used.
        this.patchCache.apply(rootView.getDataTag(), patch);
    }
}
