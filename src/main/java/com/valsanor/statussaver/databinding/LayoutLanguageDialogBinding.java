/*
 * Checks a language dialog layout for a RecyclerView under R.id.pb and a TextView under R.id.pc,
 * then requires a LinearLayout root before returning a binding with no fields. inflate builds the
 * tree from R.layout.cn.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class LayoutLanguageDialogBinding {
    @NonNull
    public static LayoutLanguageDialogBinding bind(@NonNull View rootView) {
        // The list is looked up first. If both children are missing, the exception names R.id.pb,
        // and if only the text view is missing it names R.id.pc.
        int id = R.id.pb;
        RecyclerView languagesList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
        if (languagesList != null) {
            id = R.id.pc;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvCancel != null) {
                // Checks the root view type.
                LinearLayout layout = (LinearLayout) rootView;
                return new LayoutLanguageDialogBinding();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cn, null, false));
    }
}
