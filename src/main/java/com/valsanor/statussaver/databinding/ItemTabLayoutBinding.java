/*
 * Accepts a tab item view only when its root is a LinearLayout, with no child lookups, and returns
 * a binding with no fields. inflate binds a tree built from R.layout.cd.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class ItemTabLayoutBinding {
    @NonNull
    public static ItemTabLayoutBinding bind(@NonNull View rootView) {
        // A cast of null succeeds in Java, so this guard is the only thing that rejects a null
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Checks the root view type.
        LinearLayout iconView = (LinearLayout) rootView;
        return new ItemTabLayoutBinding();
    }

    @NonNull
    public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cd, null, false));
    }
}
