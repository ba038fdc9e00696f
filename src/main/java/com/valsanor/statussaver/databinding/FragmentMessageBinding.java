package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.core.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * Binding for R.layout.bz. rootView holds the view passed to bind.
 */
public final class FragmentMessageBinding {
  @NonNull
  public final View rootView;

  public FragmentMessageBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.bz, null, false));
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // A later failed lookup still reports its own id, because id is reassigned before every
      // check.
      id = R.id.qh;
      View childView = ViewBindings.findChildViewById(id, rootView);
      if (childView == null) {
        break missingId;
      }

      id = R.id.w3;
      if ((TextView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.w4;
      if ((ViewPager2) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.w5;
      if ((TabLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. A root that is not a
      // ConstraintLayout then throws ClassCastException.
      ConstraintLayout optLayout = (ConstraintLayout) rootView;

      return new FragmentMessageBinding(optLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
