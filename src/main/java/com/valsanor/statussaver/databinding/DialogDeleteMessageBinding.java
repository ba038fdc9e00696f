/*
 * Runs the same four TextView checks as DialogDeleteBinding, in the same order, but its inflate
 * builds R.layout.b_ instead of R.layout.b9. bind returns a new binding only when every child is
 * found and the root is a LinearLayout.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class DialogDeleteMessageBinding {
    @NonNull
    public static DialogDeleteMessageBinding bind(@NonNull View view) {
        int id = R.id.h0;
        TextView textView = (TextView) ViewBindings.findChildViewById(R.id.h0, view);
        if (textView != null) {
            id = R.id.h1;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.h1, view);
            if (textView2 != null) {
                id = R.id.h2;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(R.id.h2, view);
                if (textView3 != null) {
                    id = R.id.h5;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(R.id.h5, view);
                    if (textView4 != null) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        return new DialogDeleteMessageBinding();
                    }
                }
            }
        }
        // getResourceName turns the id still held in id into its package:type/entry name for the
        // message; if that id has no resource name, Resources.NotFoundException is thrown instead
        // of this NullPointerException.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogDeleteMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's own root, which bind then
        // checks; layout params declared on that root are not applied because there is no parent
        // to build them.
        View inflate = layoutInflater.inflate(R.layout.b_, null, false);
        return bind(inflate);
    }
}
