/*
 * Verifies the children of the view tree inflated from R.layout.c4 and returns a binding around
 * its root. inflate builds the tree with no parent and calls bind. bind looks up eleven ids in a
 * fixed order. It returns the root cast to ConstraintLayout, or throws an exception naming the
 * first id whose lookup came back null.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.core.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * Binding for R.layout.c4. rootView holds the inflated root; the child under R.id.qh is checked
 * last.
 */
public final class FragmentPreviewPhotoBinding {
  @NonNull
  public final View rootView;

  public FragmentPreviewPhotoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.c4, null, false));
  }

  @NonNull
  public static FragmentPreviewPhotoBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.o3;
      // Each typed lookup casts before the null check. Null passes the cast and breaks out, but a
      // view of another type throws ClassCastException rather than the named exception.
      if ((ConstraintLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.o4;
      if ((LinearLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.o5;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.o6;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.o7;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.o8;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.o9;
      if ((LottieAnimationView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.o_;
      if ((TextView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.oa;
      if ((TextView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.ob;
      if ((ViewPager2) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.qh;
      // Held as a plain View, so any view type under R.id.qh is accepted. Only its absence fails.
      View childView = ViewBindings.findChildViewById(id, rootView);
      if (childView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eleven
      // lookups succeeded.
      ConstraintLayout optLayout = (ConstraintLayout) rootView;

      return new FragmentPreviewPhotoBinding(optLayout);
    }
    // id names the lookup that failed. If R.id.o3 through R.id.o8 are found but R.id.o9 is not,
    // the message ends with the resource name of R.id.o9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
