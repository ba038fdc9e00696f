/*
 * Checks that a view from R.layout.bd contains seven required children, a ConstraintLayout, an
 * ImageView, four TextViews and a ScaleRatingBar from the com.willy.ratingbar library, and that
 * the root itself is a ConstraintLayout. bind walks them in that order and returns a new binding
 * only if every lookup succeeds; inflate feeds it a freshly inflated, parentless view.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class DialogRateBinding {
    @NonNull
    public static DialogRateBinding bind(@NonNull View view) {
        // The g6 lookup and the final root cast are separate checks that each require a
        // ConstraintLayout.
        int id = R.id.g6;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.g6, view);
        if (constraintLayout != null) {
            id = R.id.oe;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.oe, view);
            if (imageView != null) {
                id = R.id.zf;
                TextView textView = (TextView) ViewBindings.findChildViewById(R.id.zf, view);
                if (textView != null) {
                    id = R.id.zg;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.zg, view);
                    if (textView2 != null) {
                        id = R.id.zh;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(R.id.zh, view);
                        if (textView3 != null) {
                            id = R.id.zi;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(R.id.zi, view);
                            if (textView4 != null) {
                                id = R.id.a1x;
                                // The rating bar is checked last, so a layout missing only it
                                // reaches this point with id set to R.id.a1x and the message names
                                // that id.
                                ScaleRatingBar scaleRatingBar = (ScaleRatingBar) ViewBindings.findChildViewById(R.id.a1x, view);
                                if (scaleRatingBar != null) {
                                    // Unlike DialogDeleteBinding and the other Dialog bindings,
                                    // which cast their root to LinearLayout, this root must be a
                                    // ConstraintLayout; a LinearLayout root would fail this cast
                                    // with ClassCastException.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    return new DialogRateBinding();
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.bd, null, false);
        return bind(inflate);
    }
}
