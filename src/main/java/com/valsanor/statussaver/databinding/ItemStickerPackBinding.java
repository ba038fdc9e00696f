/*
 * Validates a sticker pack row. Six children must be found by id (four TextViews, one
 * ConstraintLayout and one LinearLayout), and the root must be a ConstraintLayout. Each check is
 * nested inside the previous one, so the first failure ends the chain, and the returned binding
 * has no fields. inflate supplies a tree built from R.layout.ca.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class ItemStickerPackBinding {
    @NonNull
    public static ItemStickerPackBinding bind(@NonNull View rootView) {
        // The lookups run in the order a1w, a3k, a3e, a3f, a3g, a3h, so if a3k and a3e are both
        // missing, the exception names a3k.
        int id = R.id.a1w;
        TextView authorName = (TextView) ViewBindings.findChildViewById(id, rootView);
        if (authorName != null) {
            id = R.id.a3k;
            TextView stickersCount = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (stickersCount != null) {
                id = R.id.a3e;
                // If the view under R.id.a3e is not a ConstraintLayout, this cast throws
                // ClassCastException instead of the missing-view NullPointerException.
                ConstraintLayout llPackInfo = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
                if (llPackInfo != null) {
                    id = R.id.a3f;
                    TextView packName = (TextView) ViewBindings.findChildViewById(id, rootView);
                    if (packName != null) {
                        id = R.id.a3g;
                        TextView sizeInMb = (TextView) ViewBindings.findChildViewById(id, rootView);
                        if (sizeInMb != null) {
                            id = R.id.a3h;
                            LinearLayout llSticker = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
                            if (llSticker != null) {
                                // Checks the root view type.
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                // Returned only after all six children and the root have passed.
                                // The binding exposes none of them.
                                return new ItemStickerPackBinding();
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemStickerPackBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ca, null, false));
    }
}
