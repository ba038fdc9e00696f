/*
 * Inflates a dialog layout and verifies seven required child views (five TextViews, a nested
 * ConstraintLayout and an AppCompatImageView), returning an empty binding or throwing with the
 * name of the first one missing.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class DialogAllowPermissionBinding {

    @NonNull
    public static DialogAllowPermissionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the returned root stays detached until the caller places it.
        return bind(layoutInflater.inflate(R.layout.b6, null, false));
    }

    @NonNull
    public static DialogAllowPermissionBinding bind(@NonNull View view) {
        // Checks run in order and i always holds the id under test; if, for example, the first
        // three are found and g6 is not, the message names g6.
        int i = R.id.df;
        if (((TextView) ViewBindings.findChildViewById(R.id.df, view)) != null) {
            i = R.id.dg;
            if (((TextView) ViewBindings.findChildViewById(R.id.dg, view)) != null) {
                i = R.id.dh;
                if (((TextView) ViewBindings.findChildViewById(R.id.dh, view)) != null) {
                    i = R.id.g6;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(R.id.g6, view)) != null) {
                        i = R.id.ok;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(R.id.ok, view)) != null) {
                            i = R.id.ack;
                            if (((TextView) ViewBindings.findChildViewById(R.id.ack, view)) != null) {
                                i = R.id.acq;
                                if (((TextView) ViewBindings.findChildViewById(R.id.acq, view)) != null) {
                                    // The inflated root itself must be a ConstraintLayout,
                                    // separate from the nested one checked above; any other type
                                    // throws here.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    return new DialogAllowPermissionBinding();
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
