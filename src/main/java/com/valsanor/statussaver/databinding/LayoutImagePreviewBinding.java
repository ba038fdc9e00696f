/*
 * Binds an image preview layout by finding a PhotoView under R.id.oc and casting the root to
 * ConstraintLayout, keeping both in fields. inflate builds the tree from R.layout.cm and passes it
 * to bind.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.wa.status.saver.downloadstatus.video.image.R;

public final class LayoutImagePreviewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final PhotoView photoView;

    /**
     * Stores both references unchecked. Only bind verifies their presence and types.
     */
    public LayoutImagePreviewBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull PhotoView photoView) {
        this.rootLayout = rootLayout;
        this.photoView = photoView;
    }

    @NonNull
    public static LayoutImagePreviewBinding bind(@NonNull View rootLayout) {
        // The root cast happens only after the PhotoView is found, so a missing child is reported
        // before a wrongly typed root.
        int id = R.id.oc;
        PhotoView pvPreview = (PhotoView) ViewBindings.findChildViewById(id, rootLayout);
        if (pvPreview != null) {
            return new LayoutImagePreviewBinding((ConstraintLayout) rootLayout, pvPreview);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cm, null, false));
    }
}
