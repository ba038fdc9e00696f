/*
 * Checks that the view tree inflated from R.layout.c6 has an untyped child under R.id.qh, a
 * TabLayout and a ViewPager2. It returns a binding around the root cast to ConstraintLayout.
 * inflate builds the tree detached and hands it to bind.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.core.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * Binding for R.layout.c6. rootView holds the inflated root; the child under R.id.qh is found
 * first.
 */
public final class FragmentStatusBinding {
  @NonNull
  public final View rootView;

  public FragmentStatusBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.c6, null, false));
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.qh;
      View childView = ViewBindings.findChildViewById(id, rootView);
      if (childView == null) {
        break missingId;
      }

      id = R.id.a31;
      // Null passes the cast and breaks out. A view that is not a TabLayout throws
      // ClassCastException here instead.
      if ((TabLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.a32;
      if ((ViewPager2) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException after all three lookups
      // succeed.
      ConstraintLayout optLayout = (ConstraintLayout) rootView;

      return new FragmentStatusBinding(optLayout);
    }
    // If R.id.qh and R.id.a31 are found but R.id.a32 is not, the message names R.id.a32.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
