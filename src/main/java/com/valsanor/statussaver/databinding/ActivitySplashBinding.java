/*
 * Inflates a layout and checks that four required child views exist, returning a binding that
 * holds no views, or else throwing.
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

public final class ActivitySplashBinding {

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated without a parent and left detached; attaching it is up to the caller.
        return bind(layoutInflater.inflate(R.layout.a4, null, false));
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        // Each id is stored in i before its lookup, so the exception names the first view found
        // missing and checking stops there.
        int i = R.id.a2d;
        if (((LottieAnimationView) ViewBindings.findChildViewById(R.id.a2d, view)) != null) {
            i = R.id.a2e;
            if (((LinearLayout) ViewBindings.findChildViewById(R.id.a2e, view)) != null) {
                i = R.id.a2f;
                if (((TextView) ViewBindings.findChildViewById(R.id.a2f, view)) != null) {
                    i = R.id.a2g;
                    if (((TextView) ViewBindings.findChildViewById(R.id.a2g, view)) != null) {
                        // Casting the root enforces a ConstraintLayout root; any other type throws
                        // ClassCastException before a binding is made.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        return new ActivitySplashBinding();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
