/*
 * Checks that an inflated slide-menu layout contains fourteen required child views: a constraint
 * layout, seven linear layouts, two switch buttons, a card and three text views, looked up in a
 * fixed order. The binding it returns holds no references to them. inflate creates the tree
 * without a parent and passes it to bind, where a null lookup stops the checks and raises a
 * NullPointerException naming the missing resource.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.wa.status.saver.downloadstatus.video.image.R;

public final class LayoutSlideMenuBinding {
  @NonNull
  public static LayoutSlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.d4, null, false));
  }

  @NonNull
  public static LayoutSlideMenuBinding bind(@NonNull View rootView) {
    // id is updated before every lookup. When a null result breaks out of the labeled block, it
    // still holds the failing ID, which getResourceName turns into the message; IDs after it are
    // never checked.
    int id;
    missingId: {
      id = R.id.n7;
      ConstraintLayout n7 = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (n7 == null) {
        break missingId;
      }

      id = R.id.na;
      LinearLayout na = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (na == null) {
        break missingId;
      }

      id = R.id.nb;
      LinearLayout nb = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (nb == null) {
        break missingId;
      }

      id = R.id.nc;
      LinearLayout nc = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (nc == null) {
        break missingId;
      }

      id = R.id.nd;
      LinearLayout nd = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (nd == null) {
        break missingId;
      }

      id = R.id.ne;
      LinearLayout ne = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (ne == null) {
        break missingId;
      }

      id = R.id.nf;
      LinearLayout nf = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (nf == null) {
        break missingId;
      }

      id = R.id.ng;
      LinearLayout ng = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (ng == null) {
        break missingId;
      }

      id = R.id.nn;
      SwitchButton nn = (SwitchButton) ViewBindings.findChildViewById(id, rootView);
      if (nn == null) {
        break missingId;
      }

      id = R.id.no;
      SwitchButton no = (SwitchButton) ViewBindings.findChildViewById(id, rootView);
      if (no == null) {
        break missingId;
      }

      id = R.id.np;
      TextView np = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (np == null) {
        break missingId;
      }

      id = R.id.px;
      CardView px = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (px == null) {
        break missingId;
      }

      id = R.id.y2;
      TextView y2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (y2 == null) {
        break missingId;
      }

      id = R.id.y3;
      TextView y3 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (y3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only after all fourteen lookups succeed. The preceding cast makes any other root
      // type fail with ClassCastException rather than the missing-view error.
      return new LayoutSlideMenuBinding();
    }
    // getResourceName throws Resources.NotFoundException if the ID has no name in these resources,
    // which replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
