/*
 * Checks that a view from R.layout.bh contains an ImageView, a ProgressBar and two TextViews under
 * a LinearLayout root, and returns a binding when all four are found.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class ExDialogProgressBinding {
    @NonNull
    public static ExDialogProgressBinding bind(@NonNull View view) {
        // The checks run ho, hn, hp, hq, so ho is tested before hn; if both are missing, the
        // message names R.id.ho, not R.id.hn.
        int id = R.id.ho;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.ho, view);
        if (imageView != null) {
            id = R.id.hn;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(R.id.hn, view);
            if (progressBar != null) {
                id = R.id.hp;
                TextView textView = (TextView) ViewBindings.findChildViewById(R.id.hp, view);
                if (textView != null) {
                    id = R.id.hq;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.hq, view);
                    if (textView2 != null) {
                        // A root of any type other than LinearLayout fails this cast with
                        // ClassCastException after all four children were found.
                        LinearLayout linearLayout = (LinearLayout) view;
                        return new ExDialogProgressBinding();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExDialogProgressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent and attachToRoot false make inflate return the layout's own root, which is
        // what bind expects.
        View inflate = layoutInflater.inflate(R.layout.bh, null, false);
        return bind(inflate);
    }
}
