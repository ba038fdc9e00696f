/*
 * Verifies that a dialog view holds four required TextView children and returns a binding object
 * once all of them are found. inflate builds the view from R.layout.b9 with no parent and passes
 * it to bind, so both entry points run the same check.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class DialogDeleteBinding {
    @NonNull
    public static DialogDeleteBinding bind(@NonNull View view) {
        // id is updated before each lookup, so a null result makes the throw name the first
        // missing child; e.g. if the first three are found and the fourth is not, the message
        // names R.id.h5.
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
                        // The root must be a LinearLayout; any other root type fails this cast
                        // with a ClassCastException even when every child was found.
                        LinearLayout linearLayout = (LinearLayout) view;
                        return new DialogDeleteBinding();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.b9, null, false);
        return bind(inflate);
    }
}
