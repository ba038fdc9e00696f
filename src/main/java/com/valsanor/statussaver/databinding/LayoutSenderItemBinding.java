/*
 * Binds an inflated sender row layout to typed references. inflate builds the view tree with no
 * parent and hands it to bind, which looks up four child views by resource ID in a fixed order and
 * stops at the first null result. On success the binding keeps the root, avatar, name text and
 * checkbox; otherwise bind throws with the resource name of the missing ID.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.wa.status.saver.downloadstatus.video.image.R;

public final class LayoutSenderItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  public LayoutSenderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText,
      @NonNull AppCompatCheckBox selectCheckBox) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.selectCheckBox = selectCheckBox;
  }

  @NonNull
  public static LayoutSenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.d3, null, false));
  }

  @NonNull
  public static LayoutSenderItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first view that came back null;
    // later IDs are never looked up.
    int id;
    missingId: {
      id = R.id.a18;
      // This view must be present for bind to succeed, but no field keeps a reference to it.
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.a19;
      ShapeableImageView avatarImage =
          (ShapeableImageView) ViewBindings.findChildViewById(id, rootView);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.a1_;
      TextView nameText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.a1a;
      AppCompatCheckBox selectCheckBox =
          (AppCompatCheckBox) ViewBindings.findChildViewById(id, rootView);
      if (selectCheckBox == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view error, if the layout root is not
      // a ConstraintLayout.
      return new LayoutSenderItemBinding((ConstraintLayout) rootView, avatarImage, nameText,
          selectCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
