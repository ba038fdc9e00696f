/*
 * Confirms an empty-state layout: a LinearLayout root, three TextViews under R.id.ach, R.id.aci
 * and R.id.acn, and a LinearLayout under R.id.ado, checked in that order. Passing every check
 * yields a binding with no fields. inflate supplies a tree built from R.layout.ck.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class LayoutEmptyBinding {
    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        // Checks the root view type.
        LinearLayout layoutEmpty = (LinearLayout) rootView;
        // The root type is already checked, so the remaining failures are missing or wrongly typed
        // children. For example, if R.id.aci is absent the chain stops there, and R.id.acn and
        // R.id.ado are never looked up.
        int id = R.id.ach;
        TextView btnGetStarted = (TextView) ViewBindings.findChildViewById(id, rootView);
        if (btnGetStarted != null) {
            id = R.id.aci;
            TextView btnGoToggledStatus = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (btnGoToggledStatus != null) {
                id = R.id.acn;
                TextView btnGuidelines = (TextView) ViewBindings.findChildViewById(id, rootView);
                if (btnGuidelines != null) {
                    id = R.id.ado;
                    LinearLayout noStatusLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
                    if (noStatusLayout != null) {
                        return new LayoutEmptyBinding();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ck, null, false));
    }
}
