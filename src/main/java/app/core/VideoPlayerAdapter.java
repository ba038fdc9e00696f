/*
 * RecyclerView adapter that shows one video per page from items. Binding an item loads its path,
 * file name and URI into the player view, mirrors the player's progress onto a separate seek bar,
 * starts playback full screen, and wires up the buttons, the fade animations and the seek
 * listener. It also enables or disables the thumbnail and play buttons according to the holder's
 * place in the list. The two actions passed to the constructor are kept as fields.
 */
package app.core;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.valsanor.statussaver.databinding.LayoutVideoPlayerBinding;
import com.valsanor.statussaver.model.StatusSaveMedia;
import com.valsanor.statussaver.ui.video_player.ExVideoCommonView;
import com.valsanor.statussaver.ui.video_player.ExVideoCoreCommon;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class VideoPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function0<Unit> previousAction;
    public final Function0<Unit> nextAction;
    /**
     * Backing list read directly by getItemCount and onBindViewHolder; after it changes,
     * RecyclerView needs the matching notify call before it rebinds.
     */
    public final ArrayList<StatusSaveMedia> items = new ArrayList<>();

    public VideoPlayerAdapter(Function0<Unit> previousAction, Function0<Unit> nextAction) {
        this.previousAction = previousAction;
        this.nextAction = nextAction;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNull(holder, "holder");
        StatusSaveMedia statusSaveMedia = this.items.get(position);
        // The cast holds because onCreateViewHolder only creates VideoViewHolder instances.
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        Intrinsics.checkNotNull(statusSaveMedia, "item");
        LayoutVideoPlayerBinding layoutVideoPlayerBinding = videoViewHolder.binding;
        ExVideoCoreCommon exVideoCoreCommon = layoutVideoPlayerBinding.videoView;
        String path = statusSaveMedia.path;
        String name = new File(path).getName();
        Intrinsics.checkNotNullExpressionValue(name, "File(it).name");
        Uri uri = statusSaveMedia.uri;
        // Falls back to parsing the path as a URI when the item has none.
        if (uri == null) {
            uri = Uri.parse(path);
        }
        Intrinsics.checkNotNullExpressionValue(uri, "item.uri ?: Uri.parse(it)");
        exVideoCoreCommon.setUp(path, name, uri);
        ExVideoCommonView exVideoCommonView = layoutVideoPlayerBinding.videoView;
        ProgressBar progressBar = exVideoCommonView.getProgressBar();
        // The seek bar takes the progress bar's max, or 100 when the view has no progress bar;
        // current and buffered progress are copied only if the progress bar exists.
        int max = progressBar != null ? progressBar.getMax() : 100;
        SeekBar seekBar = layoutVideoPlayerBinding.seekBar;
        seekBar.setMax(max);
        ProgressBar progressBar2 = exVideoCommonView.getProgressBar();
        if (progressBar2 != null) {
            seekBar.setProgress(progressBar2.getProgress());
        }
        ProgressBar progressBar3 = exVideoCommonView.getProgressBar();
        if (progressBar3 != null) {
            seekBar.setSecondaryProgress(progressBar3.getSecondaryProgress());
        }
        exVideoCommonView.clickStart();
        exVideoCommonView.setScreenFullscreen();
        layoutVideoPlayerBinding.fullscreenButton.setOnClickListener(new ClickDispatcher(videoViewHolder, 6));
        VideoPlayerAdapter videoPlayerAdapter = VideoPlayerAdapter.this;
        layoutVideoPlayerBinding.thumbnailImage.setOnClickListener(new ClearClickListener(videoPlayerAdapter, 4));
        layoutVideoPlayerBinding.playButton.setOnClickListener(new ClickHandler3(videoPlayerAdapter, 5));
        // Fade-in: alpha goes from 0 to 1 over 1000 ms, slowing toward the end; fillAfter keeps
        // the final alpha once it ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(1000L);
        alphaAnimation.setFillAfter(true);
        // Fade-out: waits 1500 ms after starting, then goes from 1 to 0 over 500 ms, so it
        // finishes 2000 ms after start.
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation2.setInterpolator(new AccelerateInterpolator());
        alphaAnimation2.setStartOffset(1500L);
        alphaAnimation2.setDuration(500L);
        alphaAnimation2.setFillAfter(true);
        // The same BooleanRef instance goes to both the fade-out listener and the controls
        // callback, so a change made by either one is seen by the other.
        BooleanRef booleanRef = new BooleanRef();
        alphaAnimation2.setAnimationListener(new AnimationFlagListener(booleanRef));
        ControlsCallback controlsCallback = new ControlsCallback(layoutVideoPlayerBinding, booleanRef, alphaAnimation2, alphaAnimation);
        exVideoCommonView.setCallback(controlsCallback);
        seekBar.setOnSeekBarChangeListener(new SeekChangeListener(layoutVideoPlayerBinding));
        // With a single item, both buttons are disabled and the position checks are skipped.
        if (videoPlayerAdapter.items.size() == 1) {
            layoutVideoPlayerBinding.thumbnailImage.setEnabled(false);
            layoutVideoPlayerBinding.playButton.setEnabled(false);
            return;
        }
        // Uses the holder's current adapter position, not the position argument. Example with
        // three items: position 0 disables play, position 2 disables the thumbnail, and position 1
        // enables both. RecyclerView.NO_POSITION (-1) falls to the last branch.
        int bindingAdapterPosition = videoViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition == 0) {
            layoutVideoPlayerBinding.playButton.setEnabled(false);
            layoutVideoPlayerBinding.thumbnailImage.setEnabled(true);
        } else if (bindingAdapterPosition == videoPlayerAdapter.items.size() - 1) {
            layoutVideoPlayerBinding.thumbnailImage.setEnabled(false);
            layoutVideoPlayerBinding.playButton.setEnabled(true);
        } else {
            layoutVideoPlayerBinding.thumbnailImage.setEnabled(true);
            layoutVideoPlayerBinding.playButton.setEnabled(true);
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        /**
         * View binding whose root view is the item view passed to the superclass.
         */
        public final LayoutVideoPlayerBinding binding;

        public VideoViewHolder(LayoutVideoPlayerBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNull(parent, "parent");
        // Inflates against the parent to get layout params but with attachToRoot false, because
        // RecyclerView attaches item views itself.
        LayoutVideoPlayerBinding inflate = LayoutVideoPlayerBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.d6, parent, false));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026nt.context),parent,false)");
        return new VideoViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
