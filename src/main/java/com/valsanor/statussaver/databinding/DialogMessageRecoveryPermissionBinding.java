/*
 * Checks that a dialog view from R.layout.bb contains six TextView children, ids h0 to h5 checked
 * in ascending order, and that its root is a LinearLayout, returning a binding when both hold. It
 * repeats the four checks of DialogDeleteBinding and adds h3 and h4 between h2 and h5. The first
 * absent child ends the check with a NullPointerException.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class DialogMessageRecoveryPermissionBinding {
    /**
     * Each lookup is nested inside the previous one's success, so only one missing child is ever
     * reported: if h3 and h4 are both absent, the chain stops at h3 and the message names R.id.h3.
     */
    @NonNull
    public static DialogMessageRecoveryPermissionBinding bind(@NonNull View view) {
        int id = R.id.h0;
        TextView textView = (TextView) ViewBindings.findChildViewById(R.id.h0, view);
        if (textView != null) {
            id = R.id.h1;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.h1, view);
            if (textView2 != null) {
                id = R.id.h2;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(R.id.h2, view);
                if (textView3 != null) {
                    id = R.id.h3;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(R.id.h3, view);
                    if (textView4 != null) {
                        id = R.id.h4;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(R.id.h4, view);
                        if (textView5 != null) {
                            id = R.id.h5;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(R.id.h5, view);
                            if (textView6 != null) {
                                LinearLayout linearLayout = (LinearLayout) view;
                                return new DialogMessageRecoveryPermissionBinding();
                            }
                        }
                    }
                }
            }
        }
        // The message joins the fixed prefix with the resource name of id, which at this point is
        // the id of the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogMessageRecoveryPermissionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.bb, null, false);
        return bind(inflate);
    }
}
