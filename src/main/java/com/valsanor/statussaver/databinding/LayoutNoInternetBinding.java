/*
 * Confirms that a no-connection layout has a LinearLayout root and a LinearLayout child under
 * R.id.pt, and returns a binding with no fields. inflate binds a tree built from R.layout.d1.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class LayoutNoInternetBinding {
    @NonNull
    public static LayoutNoInternetBinding bind(@NonNull View rootView) {
        // Checks the root view type.
        LinearLayout noInternet = (LinearLayout) rootView;
        // The root type is checked before this lookup, so a wrong root type fails first with
        // ClassCastException. The missing-child message is reached only for a LinearLayout root.
        int id = R.id.pt;
        LinearLayout noInternet2 = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
        if (noInternet2 != null) {
            return new LayoutNoInternetBinding();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.d1, null, false));
    }
}
