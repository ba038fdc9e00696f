/*
 * Inflates a dialog layout and checks that four required TextViews exist, returning a binding that
 * keeps none of them, or throwing.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class DialogAppNotInstallBinding {

    @NonNull
    public static DialogAppNotInstallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated with no parent and left unattached.
        return bind(layoutInflater.inflate(R.layout.b7, null, false));
    }

    @NonNull
    public static DialogAppNotInstallBinding bind(@NonNull View view) {
        // i is reassigned before every lookup, so the exception's resource name is always that of
        // the first TextView not found.
        int i = R.id.k9;
        if (((TextView) ViewBindings.findChildViewById(R.id.k9, view)) != null) {
            i = R.id.k_;
            if (((TextView) ViewBindings.findChildViewById(R.id.k_, view)) != null) {
                i = R.id.ka;
                if (((TextView) ViewBindings.findChildViewById(R.id.ka, view)) != null) {
                    i = R.id.kb;
                    if (((TextView) ViewBindings.findChildViewById(R.id.kb, view)) != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        LinearLayout layout = (LinearLayout) view;
                        return new DialogAppNotInstallBinding();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
