/*
 * Confirms that an empty-downloads layout has a LinearLayout root and a LinearLayout child under
 * R.id.adp, then returns a binding with no fields. inflate binds a tree built from R.layout.cj.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class LayoutDownloadEmptyBinding {
    @NonNull
    public static LayoutDownloadEmptyBinding bind(@NonNull View rootView) {
        // Checks the root view type.
        LinearLayout root = (LinearLayout) rootView;
        // The root is cast before this lookup, so a root that is not a LinearLayout throws
        // ClassCastException before any missing child could be reported.
        int id = R.id.adp;
        LinearLayout root2 = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
        if (root2 != null) {
            return new LayoutDownloadEmptyBinding();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutDownloadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cj, null, false));
    }
}
