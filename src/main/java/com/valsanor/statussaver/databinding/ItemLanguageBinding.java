/*
 * Checks that a language item tree has an AppCompatCheckBox under R.id.pd, a TextView under
 * R.id.pe and a LinearLayout root, then returns an empty binding. inflate builds the tree from
 * R.layout.c9 and runs it through the same checks.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class ItemLanguageBinding {
    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the exception names the first missing child, R.id.pd
        // when the checkbox is absent.
        int id = R.id.pd;
        AppCompatCheckBox cb = (AppCompatCheckBox) ViewBindings.findChildViewById(id, rootView);
        if (cb != null) {
            id = R.id.pe;
            TextView tvLanguage = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvLanguage != null) {
                // Checks the root view type.
                LinearLayout layout = (LinearLayout) rootView;
                // The binding carries no fields, so callers gain only the guarantee that every
                // check passed.
                return new ItemLanguageBinding();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.c9, null, false));
    }
}
