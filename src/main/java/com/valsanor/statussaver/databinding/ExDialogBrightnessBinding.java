/*
 * Checks that a view from R.layout.bg contains a ProgressBar (hl) followed by a TextView (hm)
 * under a LinearLayout root and returns a binding when both exist; a missing child raises a
 * NullPointerException naming its id.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class ExDialogBrightnessBinding {
    @NonNull
    public static ExDialogBrightnessBinding bind(@NonNull View view) {
        // If hl is missing, id still holds this initial value and the message names R.id.hl; if
        // only hm is missing, it names R.id.hm.
        int id = R.id.hl;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(R.id.hl, view);
        if (progressBar != null) {
            id = R.id.hm;
            TextView textView = (TextView) ViewBindings.findChildViewById(R.id.hm, view);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                return new ExDialogBrightnessBinding();
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExDialogBrightnessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.bg, null, false);
        return bind(inflate);
    }
}
