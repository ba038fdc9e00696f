/*
 * Wraps a view from R.layout.bj whose root must be a LinearLayout; no children are looked up, so
 * bind checks only that the view is non-null and of that type.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class ExLayoutClarityBinding {
    @NonNull
    public static ExLayoutClarityBinding bind(@NonNull View view) {
        // A null argument is still handled here and reported as a NullPointerException with the
        // message rootView, before any cast is tried.
        if (view != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            return new ExLayoutClarityBinding();
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ExLayoutClarityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.bj, null, false);
        return bind(inflate);
    }
}
