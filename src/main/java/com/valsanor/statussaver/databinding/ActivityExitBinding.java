/*
 * Inflates a layout and checks that five required child views exist, returning a binding that
 * keeps no view references, or throwing if one is missing.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wa.status.saver.downloadstatus.video.image.R;

public final class ActivityExitBinding {

    @NonNull
    public static ActivityExitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The null parent with attach false leaves the inflated view detached; the caller must add
        // it to a window or container.
        return bind(layoutInflater.inflate(R.layout.a2, null, false));
    }

    @NonNull
    public static ActivityExitBinding bind(@NonNull View view) {
        // i moves to each id before its lookup, so when a lookup returns null the exception names
        // that first missing view and later ones are not checked.
        int i = R.id.q6;
        if (((LinearLayout) ViewBindings.findChildViewById(R.id.q6, view)) != null) {
            i = R.id.a2d;
            if (((LottieAnimationView) ViewBindings.findChildViewById(R.id.a2d, view)) != null) {
                i = R.id.a2e;
                if (((LinearLayout) ViewBindings.findChildViewById(R.id.a2e, view)) != null) {
                    i = R.id.a2f;
                    if (((TextView) ViewBindings.findChildViewById(R.id.a2f, view)) != null) {
                        i = R.id.a2g;
                        if (((TextView) ViewBindings.findChildViewById(R.id.a2g, view)) != null) {
                            // The root must be a ConstraintLayout; any other root type makes this
                            // cast throw ClassCastException.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            return new ActivityExitBinding();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
