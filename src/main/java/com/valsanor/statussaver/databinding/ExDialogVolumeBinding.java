/*
 * Checks that a view from R.layout.bi contains an ImageView (hw), a ProgressBar (hx) and a
 * TextView (hy), in that order, under a LinearLayout root, and returns a binding when all three
 * exist. Its child types match ExDialogProgressBinding, except that it needs one TextView instead
 * of two.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class ExDialogVolumeBinding {
    @NonNull
    public static ExDialogVolumeBinding bind(@NonNull View view) {
        int id = R.id.hw;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.hw, view);
        if (imageView != null) {
            id = R.id.hx;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(R.id.hx, view);
            if (progressBar != null) {
                id = R.id.hy;
                TextView textView = (TextView) ViewBindings.findChildViewById(R.id.hy, view);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    return new ExDialogVolumeBinding();
                }
            }
        }
        // id names the first lookup that returned null; e.g. with hw and hx found and hy absent,
        // the message names R.id.hy.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExDialogVolumeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.bi, null, false);
        return bind(inflate);
    }
}
