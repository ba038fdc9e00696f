/*
 * Checks that an inflated sticker item holds its single required drawee view and that its root is
 * a LinearLayout, then returns a binding that keeps neither. A missing a3m view raises a
 * NullPointerException naming its resource.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wa.status.saver.downloadstatus.video.image.R;

public final class StickerImageItemBinding {
  @NonNull
  public static StickerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.h2, null, false));
  }

  @NonNull
  public static StickerImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a3m;
      SimpleDraweeView a3m = (SimpleDraweeView) ViewBindings.findChildViewById(id, rootView);
      if (a3m == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child check
      // has passed.
      LinearLayout root = (LinearLayout) rootView;
      return new StickerImageItemBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
