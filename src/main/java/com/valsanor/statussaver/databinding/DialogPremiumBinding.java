/*
 * Checks that a dialog view from R.layout.bc contains an AppCompatImageView (ol) and four TextView
 * children (acd, ace, acf, acg), in that order, under a LinearLayout root. Success returns a new
 * binding; the first missing child ends the check with a NullPointerException naming it.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class DialogPremiumBinding {
    @NonNull
    public static DialogPremiumBinding bind(@NonNull View view) {
        int id = R.id.ol;
        // The image view is checked first, so a layout missing both it and any of the TextViews
        // reports R.id.ol.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(R.id.ol, view);
        if (appCompatImageView != null) {
            id = R.id.acd;
            // A null lookup result passes each cast without error, since Java allows casting null
            // to any reference type, so the null test after the cast is what catches a missing
            // child.
            TextView textView = (TextView) ViewBindings.findChildViewById(R.id.acd, view);
            if (textView != null) {
                id = R.id.ace;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.ace, view);
                if (textView2 != null) {
                    id = R.id.acf;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(R.id.acf, view);
                    if (textView3 != null) {
                        id = R.id.acg;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(R.id.acg, view);
                        if (textView4 != null) {
                            // This cast runs on the root itself and fails with ClassCastException
                            // if the root is not a LinearLayout.
                            LinearLayout linearLayout = (LinearLayout) view;
                            return new DialogPremiumBinding();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogPremiumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.bc, null, false);
        return bind(inflate);
    }
}
