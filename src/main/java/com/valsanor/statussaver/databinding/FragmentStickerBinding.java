/*
 * Checks that the view tree inflated from R.layout.c7 contains a CircularProgressIndicator under
 * R.id.me and a RecyclerView under R.id.mf. It then returns a binding with no fields.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * Holds no views; callers keep the root to reach the children.
 */
public final class FragmentStickerBinding {
  @NonNull
  public static FragmentStickerBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.me;
      // A missing child breaks out to the named error, but a child of another type throws
      // ClassCastException at the cast.
      if ((CircularProgressIndicator) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.mf;
      if ((RecyclerView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      ConstraintLayout optLayout = (ConstraintLayout) rootView;

      return new FragmentStickerBinding();
    }
    // id holds the failed lookup, so a missing R.id.mf after R.id.me was found yields a message
    // naming R.id.mf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.c7, null, false));
  }
}
