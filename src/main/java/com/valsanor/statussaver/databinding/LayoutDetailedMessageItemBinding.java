/*
 * Binds a title-and-message item. bind finds TextViews under R.id.acm and R.id.acp, casts the root
 * to LinearLayout and keeps all three in the binding's fields. inflate creates the tree from
 * R.layout.ci and goes through bind.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class LayoutDetailedMessageItemBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * Stores the views unchecked. bind is the path that guarantees they are present and correctly
     * typed.
     */
    public LayoutDetailedMessageItemBinding(@NonNull LinearLayout rootLayout,
                                            @NonNull TextView titleText, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static LayoutDetailedMessageItemBinding bind(@NonNull View rootLayout) {
        // id is reassigned before each lookup, so the exception names R.id.acp when the title
        // exists but the message text does not.
        int id = R.id.acm;
        TextView titleText = (TextView) ViewBindings.findChildViewById(id, rootLayout);
        if (titleText != null) {
            id = R.id.acp;
            TextView messageText = (TextView) ViewBindings.findChildViewById(id, rootLayout);
            if (messageText != null) {
                // The root cast sits inside the constructor call, so it runs only after both
                // children were found.
                return new LayoutDetailedMessageItemBinding((LinearLayout) rootLayout, titleText, messageText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutDetailedMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ci, null, false));
    }
}
