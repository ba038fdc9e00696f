package app.core;

import android.view.animation.AlphaAnimation;

import com.valsanor.statussaver.databinding.LayoutVideoPlayerBinding;
import com.valsanor.statussaver.ui.video_player.ExVideoCoreCommon;

import java.util.Locale;

import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Keeps a video page's controls in step with its player: the seek bar and the two time texts
 * follow the progress; the controls fade in when playback stops and fade out once it plays
 * (fadingOut is true while the fade-out runs, so it is not restarted meanwhile).
 */
public final class ControlsCallback implements ExVideoCoreCommon.Callback {
    public final LayoutVideoPlayerBinding binding;
    public final BooleanRef fadingOut;
    public final AlphaAnimation fadeOut;
    public final AlphaAnimation fadeIn;

    public ControlsCallback(LayoutVideoPlayerBinding binding, BooleanRef fadingOut, AlphaAnimation fadeOut, AlphaAnimation fadeIn) {
        this.binding = binding;
        this.fadingOut = fadingOut;
        this.fadeOut = fadeOut;
        this.fadeIn = fadeIn;
    }

    @Override
    public final void onProgress(int progress, int bufferedPercent, long position, long duration) {
        this.binding.seekBar.setProgress(progress);
        this.binding.seekBar.setSecondaryProgress(bufferedPercent);
        this.binding.currentTimeText.setText(formatTime(position));
        this.binding.durationText.setText(formatTime(duration));
    }

    @Override
    public final void onStateChanged(boolean playing) {
        if (playing) {
            if (!this.fadingOut.element) {
                this.binding.controlsLayout.startAnimation(this.fadeOut);
            }
        } else {
            this.binding.controlsLayout.startAnimation(this.fadeIn);
        }
    }

    /**
     * Minutes and seconds, e.g. 75 000 ms gives "01:15".
     */
    static String formatTime(long ms) {
        long seconds = Math.max(ms, 0L) / 1000L;
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
