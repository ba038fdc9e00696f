/*
 * Verifies the children of the view tree inflated from R.layout.c1 and returns a binding that
 * keeps its root. inflate builds the tree without a parent and calls bind. bind checks ten ids in
 * a fixed order. It either wraps the root, cast to ConstraintLayout, or throws an exception naming
 * the first id not found.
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
 * Binding for R.layout.c1. rootView holds the view passed to bind. The child under R.id.qh is
 * looked up first here rather than last.
 */
public final class FragmentMessageRecoveryBinding {
  @NonNull
  public final View rootView;

  public FragmentMessageRecoveryBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentMessageRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.c1, null, false));
  }

  @NonNull
  public static FragmentMessageRecoveryBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // A break from any later step still names the later id.
      id = R.id.qh;
      // This child is held as a plain View, so any view type passes. Only a null result stops the
      // bind.
      View childView = ViewBindings.findChildViewById(id, rootView);
      if (childView == null) {
        break missingId;
      }

      id = R.id.zu;
      if ((LinearLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.zv;
      View noMessageView = ViewBindings.findChildViewById(id, rootView);
      if (noMessageView == null) {
        break missingId;
      }
      // The nested bind's result is discarded. The call runs only once R.id.zv was found, and any
      // exception it throws propagates out of this bind.
      LayoutNoMessageBinding.bind(noMessageView);

      id = R.id.zw;
      // The cast is applied to the lookup result. Null passes and breaks out, while a view of a
      // different type throws ClassCastException.
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.zx;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.zy;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.zz;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.a00;
      if ((RecyclerView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.a01;
      if ((TextView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.a02;
      if ((TextView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all ten
      // children were found.
      ConstraintLayout optLayout = (ConstraintLayout) rootView;

      return new FragmentMessageRecoveryBinding(optLayout);
    }
    // If R.id.qh through R.id.zz are found but R.id.a00 is not, id equals R.id.a00 and its
    // resource name ends the message. getResourceName throws Resources.NotFoundException for an id
    // the resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
