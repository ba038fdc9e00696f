/*
 * Verifies the children of the view tree inflated from R.layout.c5 and returns a binding that
 * holds its root. inflate builds a detached tree and passes the root to bind. bind checks eleven
 * ids in a fixed order. It returns the root cast to ConstraintLayout, or throws an exception
 * naming the first id that was not found.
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
 * Binding for R.layout.c5. rootView holds the inflated root; the child under R.id.qh is looked up
 * first.
 */
public final class FragmentPreviewVideoBinding {
  @NonNull
  public final View rootView;

  public FragmentPreviewVideoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.c5, null, false));
  }

  @NonNull
  public static FragmentPreviewVideoBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.qh;
      // The R.id.qh child is taken as a plain View, so its type is not checked. Only a null result
      // stops the bind.
      View childView = ViewBindings.findChildViewById(id, rootView);
      if (childView == null) {
        break missingId;
      }

      id = R.id.ad2;
      // The cast applies to the lookup result. Null reaches the break, while a view of another
      // type throws ClassCastException instead of the named error.
      if ((ConstraintLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.ad3;
      if ((LinearLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.ad5;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.ad6;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.ad8;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.ad_;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.adb;
      if ((LottieAnimationView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.adf;
      if ((TextView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.adg;
      if ((TextView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.adi;
      if ((ViewPager2) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even though every child
      // was found.
      ConstraintLayout optLayout = (ConstraintLayout) rootView;

      return new FragmentPreviewVideoBinding(optLayout);
    }
    // If R.id.qh through R.id.ad8 are found but R.id.ad_ is not, id equals R.id.ad_ here.
    // getResourceName throws Resources.NotFoundException for an id the resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
