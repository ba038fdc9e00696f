/*
 * Inflates a layout and checks for one required child, returning an empty binding or throwing with
 * that child's resource name.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class CustomTabLayoutBinding {

    @NonNull
    public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.an, null, false));
    }

    @NonNull
    public static CustomTabLayoutBinding bind(@NonNull View view) {
        if (((LinearLayout) ViewBindings.findChildViewById(R.id.gp, view)) != null) {
            // The root has to be a LinearLayout, otherwise this cast throws before the binding is
            // created.
            LinearLayout layout = (LinearLayout) view;
            return new CustomTabLayoutBinding();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.gp)));
    }
}
