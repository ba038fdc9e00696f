package app.core;

import android.widget.SeekBar;

import com.valsanor.statussaver.databinding.LayoutVideoPlayerBinding;

/**
 * The page's seek bar: a position the user drags to is played from when the finger lifts.
 */
public final class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final LayoutVideoPlayerBinding binding;

    public SeekChangeListener(LayoutVideoPlayerBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.binding.videoView.seekToPercent(seekBar.getProgress() * 100 / Math.max(seekBar.getMax(), 1));
    }
}
