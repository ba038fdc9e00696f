/*
 * Checks that the view tree inflated from R.layout.c2 has a LinearLayout under R.id.qb and three
 * TextInputEditText children. It then returns a binding with no fields. inflate builds a detached
 * tree and passes its root to bind.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * Instances hold no views, so code that needs the children must look them up again from the root
 * it passed in.
 */
public final class FragmentMessageWaBinding {
  @NonNull
  public static FragmentMessageWaBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.qb;
      // A wrong-typed child throws ClassCastException at the cast, while a missing one breaks out
      // to the named error.
      if ((LinearLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.acl;
      if ((TextInputEditText) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.acm;
      if ((TextInputEditText) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.aco;
      if ((TextInputEditText) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, after all four children
      // were found.
      ConstraintLayout optLayout = (ConstraintLayout) rootView;

      return new FragmentMessageWaBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMessageWaBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.c2, null, false));
  }
}
