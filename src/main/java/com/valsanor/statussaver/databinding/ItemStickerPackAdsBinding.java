/*
 * Wraps the single child under R.id.qh of an ad item layout whose root must be a ConstraintLayout,
 * and exposes it as adView. inflate builds that layout from R.layout.cb and binds it.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class ItemStickerPackAdsBinding {
    /**
     * Typed as a plain View, so any view class under R.id.qh is accepted.
     */
    @NonNull
    public final View adView;

    public ItemStickerPackAdsBinding(@NonNull View adView) {
        this.adView = adView;
    }

    @NonNull
    public static ItemStickerPackAdsBinding bind(@NonNull View rootView) {
        // The child is looked up before the root is cast, so a missing ad view is reported even
        // when the root has the wrong type.
        int id = R.id.qh;
        View adView = ViewBindings.findChildViewById(id, rootView);
        if (adView != null) {
            // Checks the root view type.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            return new ItemStickerPackAdsBinding(adView);
        }
        // Reached only when the R.id.qh lookup returned null, and the message includes that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemStickerPackAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cb, null, false));
    }
}
