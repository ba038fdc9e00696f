/*
 * Verifies the children of the view tree inflated from R.layout.c0 and returns a binding that
 * holds its root. inflate builds a detached tree and calls bind. bind looks up nine required ids
 * in a fixed order. It returns the root cast to ConstraintLayout, or throws an exception naming
 * the first id whose lookup returned null.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * Binding for R.layout.c0. rootView holds the view passed to bind. The child under R.id.qh is
 * checked last, after R.id.hd through R.id.hk.
 */
public final class FragmentMessageDetailedBinding {
  @NonNull
  public final View rootView;

  public FragmentMessageDetailedBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentMessageDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.c0, null, false));
  }

  @NonNull
  public static FragmentMessageDetailedBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.hd;
      if ((LinearLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.he;
      View noMessageView = ViewBindings.findChildViewById(id, rootView);
      if (noMessageView == null) {
        break missingId;
      }
      // The nested bind runs only after R.id.he is known to be non-null, and its result is
      // dropped. Only its side effects or exceptions affect this method.
      LayoutNoMessageBinding.bind(noMessageView);

      id = R.id.hf;
      // Null passes the cast and breaks out, but a child of the wrong type throws
      // ClassCastException here.
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.hg;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.hh;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.hi;
      if ((RecyclerView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.hj;
      if ((TextView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.hk;
      if ((TextView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.qh;
      View childView = ViewBindings.findChildViewById(id, rootView);
      if (childView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the named exception.
      ConstraintLayout optLayout = (ConstraintLayout) rootView;

      return new FragmentMessageDetailedBinding(optLayout);
    }
    // id still holds the lookup that failed. If R.id.hd through R.id.hh are found but R.id.hi is
    // not, the message ends with the resource name of R.id.hi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
