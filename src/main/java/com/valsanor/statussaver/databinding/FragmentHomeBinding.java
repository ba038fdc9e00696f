/*
 * Checks that the view tree inflated from R.layout.bx contains all sixteen required children and
 * wraps its root in a binding. inflate builds the tree and passes the root to bind. bind looks up
 * each id in a fixed order. It returns a binding around the root, cast to ConstraintLayout, or
 * throws an exception naming the first id whose lookup came back null. No child view is kept; only
 * the root survives in the result.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.core.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * View binding for R.layout.bx. It keeps only the root view passed to bind.
 */
public final class FragmentHomeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the root as given and runs no lookups; only bind checks the children.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back detached and its XML layout_ attributes are not
    // turned into layout params, so the caller must attach it.
    return bind(inflater.inflate(R.layout.bx, null, false));
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The block ends in a return, so the code after it runs only after a break, with id left at
    // the failed lookup. If R.id.md and R.id.mk are found but R.id.n6 is not, the message names
    // R.id.n6.
    missingId: {
      id = R.id.md;
      View guideView = ViewBindings.findChildViewById(id, rootView);
      if (guideView == null) {
        break missingId;
      }
      // The nested binding's return value is dropped, so this call matters only for what it does
      // or throws on the R.id.md subtree.
      LayoutGuideBinding.bind(guideView);

      id = R.id.mk;
      // Each cast applies to the lookup result. Null passes through and breaks out, but a view of
      // another type throws ClassCastException instead of the named error.
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.n6;
      if ((DrawerLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.n8;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.n9;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.n_;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.nl;
      if ((LinearLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.nh;
      if ((LinearLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.ni;
      if ((LinearLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.nj;
      if ((LinearLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.nk;
      if ((LinearLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.nm;
      if ((NavigationView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.nq;
      if ((ViewPager2) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.p8;
      if ((ImageView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.qc;
      if ((LinearLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      // This cast runs before the last lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when R.id.acj is present.
      ConstraintLayout optLayout = (ConstraintLayout) rootView;

      id = R.id.acj;
      if ((TextView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      return new FragmentHomeBinding(optLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
