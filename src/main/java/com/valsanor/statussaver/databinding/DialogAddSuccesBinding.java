/*
 * Inflates a dialog layout and checks that three required TextViews exist, returning a binding
 * with no view references or throwing.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class DialogAddSuccesBinding {

    @NonNull
    public static DialogAddSuccesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.b4, null, false));
    }

    @NonNull
    public static DialogAddSuccesBinding bind(@NonNull View view) {
        // i follows the id under test, so if only the second TextView is missing, the message
        // names bk rather than bj.
        int i = R.id.bj;
        if (((TextView) ViewBindings.findChildViewById(R.id.bj, view)) != null) {
            i = R.id.bk;
            if (((TextView) ViewBindings.findChildViewById(R.id.bk, view)) != null) {
                i = R.id.bl;
                if (((TextView) ViewBindings.findChildViewById(R.id.bl, view)) != null) {
                    // The root is expected to be a LinearLayout; any other root type fails this
                    // cast.
                    LinearLayout layout = (LinearLayout) view;
                    return new DialogAddSuccesBinding();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
