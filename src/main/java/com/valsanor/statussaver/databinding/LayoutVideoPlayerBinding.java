/*
 * Binds the inflated video player layout to typed fields for the video view, thumbnail, play and
 * fullscreen buttons, controls row, seek bar and two time labels. inflate builds the tree without
 * a parent and calls bind, which resolves the eight children in field order and constructs the
 * binding only once all are non-null. The first null lookup leaves the block early and throws with
 * that view's resource name, so callers never receive a partly filled binding.
 */
package com.valsanor.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.ViewBindings;

import com.valsanor.statussaver.ui.video_player.ExVideoCommonView;
import com.wa.status.saver.downloadstatus.video.image.R;

public final class LayoutVideoPlayerBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ExVideoCommonView videoView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView durationText;

  /**
   * Stores the views exactly as given. bind is the path that checks none are null, so calling this
   * constructor directly skips that check.
   */
  public LayoutVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ExVideoCommonView videoView, @NonNull ImageView thumbnailImage,
      @NonNull ImageView playButton, @NonNull ImageView fullscreenButton,
      @NonNull LinearLayout controlsLayout, @NonNull SeekBar seekBar,
      @NonNull TextView currentTimeText, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.thumbnailImage = thumbnailImage;
    this.playButton = playButton;
    this.fullscreenButton = fullscreenButton;
    this.controlsLayout = controlsLayout;
    this.seekBar = seekBar;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
  }

  /**
   * With a null parent and attachToRoot false, the root's XML layout parameters are not applied
   * and the view is attached nowhere, so the caller must add rootView to a container itself.
   */
  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.d6, null, false));
  }

  @NonNull
  public static LayoutVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first. Example: if ad9 is absent, videoView and
    // thumbnailImage are found, then the play-button check breaks out, the message names ad9, and
    // no later IDs are looked up.
    int id;
    missingId: {
      id = R.id.ad4;
      ExVideoCommonView videoView =
          (ExVideoCommonView) ViewBindings.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.ad7;
      ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.ad9;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.ada;
      ImageView fullscreenButton = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.adc;
      LinearLayout controlsLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.add;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(id, rootView);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.ade;
      TextView currentTimeText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.adh;
      TextView durationText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (durationText == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups. A layout with every child present but a root
      // other than RelativeLayout fails here with ClassCastException.
      return new LayoutVideoPlayerBinding((RelativeLayout) rootView, videoView, thumbnailImage,
          playButton, fullscreenButton, controlsLayout, seekBar, currentTimeText, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
