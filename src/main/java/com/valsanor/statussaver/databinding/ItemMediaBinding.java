/*
 * Verifies that a media item tree has five ImageView children, under R.id.p1 through R.id.p5, and
 * a ConstraintLayout root, then returns a binding with no fields. The lookups run in id order and
 * stop at the first null. inflate feeds a freshly inflated R.layout.c_ tree through the same path.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class ItemMediaBinding {
    @NonNull
    public static ItemMediaBinding bind(@NonNull View rootView) {
        // Each lookup sits inside the previous one's null check, so only one missing id is ever
        // reported. If both R.id.p2 and R.id.p4 are absent, the message names only R.id.p2.
        int id = R.id.p1;
        ImageView ivFavourite = (ImageView) ViewBindings.findChildViewById(id, rootView);
        if (ivFavourite != null) {
            id = R.id.p2;
            ImageView ivMedia = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (ivMedia != null) {
                id = R.id.p3;
                ImageView vFade = (ImageView) ViewBindings.findChildViewById(id, rootView);
                if (vFade != null) {
                    id = R.id.p4;
                    ImageView ivTag = (ImageView) ViewBindings.findChildViewById(id, rootView);
                    if (ivTag != null) {
                        id = R.id.p5;
                        ImageView ivTxtTg = (ImageView) ViewBindings.findChildViewById(id, rootView);
                        if (ivTxtTg != null) {
                            // Checks the root view type.
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            // Returned only after all five children and the root cast have passed,
                            // and the binding keeps no references to them.
                            return new ItemMediaBinding();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.c_, null, false));
    }
}
