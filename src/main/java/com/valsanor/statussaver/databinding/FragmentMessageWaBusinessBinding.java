/*
 * Checks that the view tree inflated from R.layout.c3 has a LinearLayout under R.id.qb and
 * TextInputEditText views under R.id.acl, R.id.acm and R.id.aco. It returns a binding that carries
 * no fields. inflate builds the tree detached and passes its root to bind.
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
 * Holds no references, so callers keep the root themselves to reach any child.
 */
public final class FragmentMessageWaBusinessBinding {
  @NonNull
  public static FragmentMessageWaBusinessBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.qb;
      if ((LinearLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.acl;
      // The cast runs on the lookup result. Null goes on to the break, while a view of another
      // type raises ClassCastException.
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

      // Reached only when all four lookups succeed. A root of any type other than ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout optLayout = (ConstraintLayout) rootView;

      return new FragmentMessageWaBusinessBinding();
    }
    // id holds the failed lookup. If R.id.qb and R.id.acl are found but R.id.acm is not, the
    // message names R.id.acm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMessageWaBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.c3, null, false));
  }
}
