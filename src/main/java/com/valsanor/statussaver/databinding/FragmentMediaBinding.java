/*
 * Checks that the view tree inflated from R.layout.by contains its three required children, then
 * returns a binding with no fields. inflate builds the tree and hands its root to bind.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.ViewBindings;

import com.wa.status.saver.downloadstatus.video.image.R;

public final class FragmentMediaBinding {
  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.qe;
      // The cast applies to the lookup result, so null still reaches the break. A view of another
      // type throws ClassCastException rather than the named error.
      if ((ProgressBar) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      ConstraintLayout optLayout = (ConstraintLayout) rootView;

      id = R.id.a0k;
      if ((RecyclerView) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = R.id.a3t;
      if ((SwipeRefreshLayout) ViewBindings.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      return new FragmentMediaBinding();
    }
    // getResourceName turns the failed id into its package:type/entry name. It throws
    // Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.by, null, false));
  }
}
