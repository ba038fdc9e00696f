/*
 * Checks a dialog view built from R.layout.ba for four TextView children under ids kc, kd, ke and
 * kf and returns a binding when all exist. The lookups run in that order, and the first one that
 * returns null ends the check with a NullPointerException naming its id.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class DialogExitAppBinding {
    @NonNull
    public static DialogExitAppBinding bind(@NonNull View view) {
        // Starting id at the first lookup's id keeps the message correct even when the very first
        // lookup returns null.
        int id = R.id.kc;
        TextView textView = (TextView) ViewBindings.findChildViewById(R.id.kc, view);
        if (textView != null) {
            id = R.id.kd;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.kd, view);
            if (textView2 != null) {
                id = R.id.ke;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(R.id.ke, view);
                if (textView3 != null) {
                    id = R.id.kf;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(R.id.kf, view);
                    if (textView4 != null) {
                        // Casting a root that is not a LinearLayout throws ClassCastException, so
                        // the layout's root type is also part of what bind requires.
                        LinearLayout linearLayout = (LinearLayout) view;
                        return new DialogExitAppBinding();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.ba, null, false);
        return bind(inflate);
    }
}
