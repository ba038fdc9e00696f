/*
 * Inflates a layout, checks that three required child views exist and keeps the root and one
 * container FrameLayout for the caller.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class ActivityMainBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout container;

    public ActivityMainBinding(@NonNull FrameLayout root, @NonNull FrameLayout container) {
        this.root = root;
        this.container = container;
    }


    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.a3, null, false));
    }


    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        int i = R.id.mi;
        // Only this view is kept; the ImageView and ProgressBar lookups below just prove that
        // those views are present.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(R.id.mi, view);
        if (frameLayout != null) {
            int i2 = R.id.p7;
            if (((ImageView) ViewBindings.findChildViewById(R.id.p7, view)) != null) {
                i2 = R.id.qe;
                if (((ProgressBar) ViewBindings.findChildViewById(R.id.qe, view)) != null) {
                    // The root view is cast to FrameLayout, so a different root type throws here.
                    return new ActivityMainBinding((FrameLayout) view, frameLayout);
                }
            }
            // i2 tracks the failing inner id: if the first lookup fails, i stays at mi; if mi is
            // found but p7 is missing, i2 is p7 and i takes it.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
