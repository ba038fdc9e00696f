/*
 * Inflates a dialog layout and checks for a RadioGroup, a TextView and five RadioButtons,
 * returning an empty binding or throwing with the name of the first missing view.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class DialogChooseAppBinding {

    @NonNull
    public static DialogChooseAppBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.b8, null, false));
    }

    @NonNull
    public static DialogChooseAppBinding bind(@NonNull View view) {
        // The checks stop at the first null lookup, and i then holds that id; for example, it is
        // zr when the group, the TextView and the first two buttons are found.
        int i = R.id.fs;
        if (((RadioGroup) ViewBindings.findChildViewById(R.id.fs, view)) != null) {
            i = R.id.h5;
            if (((TextView) ViewBindings.findChildViewById(R.id.h5, view)) != null) {
                i = R.id.zp;
                // The buttons are only tested for presence here, not grouped or read.
                if (((RadioButton) ViewBindings.findChildViewById(R.id.zp, view)) != null) {
                    i = R.id.zq;
                    if (((RadioButton) ViewBindings.findChildViewById(R.id.zq, view)) != null) {
                        i = R.id.zr;
                        if (((RadioButton) ViewBindings.findChildViewById(R.id.zr, view)) != null) {
                            i = R.id.zs;
                            if (((RadioButton) ViewBindings.findChildViewById(R.id.zs, view)) != null) {
                                i = R.id.zt;
                                if (((RadioButton) ViewBindings.findChildViewById(R.id.zt, view)) != null) {
                                    // A root that is not a LinearLayout makes this cast throw
                                    // before any binding is returned.
                                    LinearLayout layout = (LinearLayout) view;
                                    return new DialogChooseAppBinding();
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
