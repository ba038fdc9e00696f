/*
 * Checks a permission prompt layout. The root must be a LinearLayout and a LinearLayout child must
 * exist under R.id.adn, after which a binding with no fields is returned. inflate builds the tree
 * from R.layout.ce.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class LayoutAllowPermissionBinding {
    @NonNull
    public static LayoutAllowPermissionBinding bind(@NonNull View rootView) {
        // Checks the root view type.
        LinearLayout tvPermissionSubTitle = (LinearLayout) rootView;
        // The root cast runs before this child lookup, so a wrongly typed root fails with
        // ClassCastException even when the child is present.
        int id = R.id.adn;
        LinearLayout tvPermissionSubTitle2 = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
        if (tvPermissionSubTitle2 != null) {
            return new LayoutAllowPermissionBinding();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutAllowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ce, null, false));
    }
}
