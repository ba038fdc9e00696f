/*
 * Wraps a LoadCallback so that a failed load also hides the given container, while a successful
 * load is only forwarded and leaves visibility unchanged. Either argument may be null, in which
 * case that part is skipped.
 */
package com.google.sdk_bmik;

import android.view.ViewGroup;

import app.core.LoadCallback;

public final class VisibilityAdsListener extends LoadCallback {
    public final LoadCallback delegate;
    public final ViewGroup container;

    public VisibilityAdsListener(LoadCallback loadCallback, ViewGroup viewGroup) {
        super();
        this.delegate = loadCallback;
        this.container = viewGroup;
    }

    @Override
    public void onAdsLoadFail() {
        LoadCallback loadCallback = this.delegate;
        if (loadCallback != null) {
            loadCallback.onAdsLoadFail();
        }
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            // 8 is View.GONE, so the container also stops taking layout space; this runs after the
            // delegate's fail callback.
            viewGroup.setVisibility(8);
        }
    }

    @Override
    public void onAdsLoaded() {
        LoadCallback loadCallback = this.delegate;
        if (loadCallback != null) {
            loadCallback.onAdsLoaded();
        }
    }
}
