/*
 * Validates an inflated toolbar layout by looking up three required children, and keeps only the
 * root LinearLayout in the binding. inflate builds the tree without a parent, and bind fails on
 * the first child that comes back null.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class LayoutToolbarBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutToolbarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.d5, null, false));
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mk;
      FrameLayout mk = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (mk == null) {
        break missingId;
      }

      id = R.id.p8;
      ImageView p8 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (p8 == null) {
        break missingId;
      }

      // The root is cast between the second and third lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException before the acj check runs, even if acj is missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.acj;
      TextView acj = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (acj == null) {
        break missingId;
      }

      return new LayoutToolbarBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
