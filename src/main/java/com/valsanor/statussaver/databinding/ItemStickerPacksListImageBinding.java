/*
 * Accepts a view tree whose root is itself a SimpleDraweeView, with no child lookups, and returns
 * a binding with no fields. inflate supplies such a tree built from R.layout.cc.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wa.status.saver.downloadstatus.video.image.R;

public final class ItemStickerPacksListImageBinding {
    @NonNull
    public static ItemStickerPacksListImageBinding bind(@NonNull View rootView) {
        // Casting null never throws in Java, so without this guard a null rootView would pass the
        // type check below and still yield a binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Checks the root view type.
        SimpleDraweeView imgPreview = (SimpleDraweeView) rootView;
        return new ItemStickerPacksListImageBinding();
    }

    @NonNull
    public static ItemStickerPacksListImageBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cc, null, false));
    }
}
