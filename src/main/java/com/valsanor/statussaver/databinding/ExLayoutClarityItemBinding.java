/*
 * Wraps a view from R.layout.bk whose root is itself a TextView; there are no child lookups, so
 * bind accepts any non-null TextView.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class ExLayoutClarityItemBinding {
    @NonNull
    public static ExLayoutClarityItemBinding bind(@NonNull View view) {
        // A null view gets a NullPointerException with the message rootView; a non-null view that
        // is not a TextView fails the cast with ClassCastException.
        if (view != null) {
            TextView textView = (TextView) view;
            return new ExLayoutClarityItemBinding();
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ExLayoutClarityItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.bk, null, false);
        return bind(inflate);
    }
}
