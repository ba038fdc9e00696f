/*
 * Accepts a view whose root is a LinearLayout, with no child lookups, and returns a binding with
 * no fields. inflate binds a tree built from R.layout.d2.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class LayoutNoMessageBinding {
    @NonNull
    public static LayoutNoMessageBinding bind(@NonNull View rootView) {
        // Guards against null explicitly because a cast of null succeeds, so the type check below
        // would not reject it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Checks the root view type.
        LinearLayout noMessageView = (LinearLayout) rootView;
        return new LayoutNoMessageBinding();
    }

    @NonNull
    public static LayoutNoMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.d2, null, false));
    }
}
