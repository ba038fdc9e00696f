/*
 * Wraps the player core in a standard layout and keeps that layout's widgets in step with what the
 * core reports. The core calls onStateChanged and onProgress while it starts, pauses, buffers and
 * releases its player. This view turns those calls into the start button's visibility, the
 * spinner's visibility and the bottom bar's two progress values, then passes them on to the
 * callback. setUp hands the source to the core and then resets the title and the bar.
 */
package com.valsanor.statussaver.ui.video_player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * The standard player view (layout bl): the video in its surface container, a title, a start
 * button, a loading spinner and a thin progress bar at the bottom.
 */
public class ExVideoCommonView extends ExVideoCoreCommon {
    public final ViewGroup surfaceContainer;
    public final ProgressBar bottomProgressBar;
    public final ProgressBar loadingProgressBar;
    public final View startButton;
    public final TextView titleText;
    public final TextView clarityText;

    public ExVideoCommonView(Context context) {
        this(context, null);
    }

    public ExVideoCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views become children of this FrameLayout, and the
        // findViewById lookups below can only succeed after this call.
        LayoutInflater.from(context).inflate(R.layout.bl, this, true);
        this.surfaceContainer = findViewById(R.id.k4);
        this.bottomProgressBar = findViewById(R.id.jh);
        this.loadingProgressBar = findViewById(R.id.ju);
        this.startButton = findViewById(R.id.jq);
        this.titleText = findViewById(R.id.k5);
        this.clarityText = findViewById(R.id.jw);
        // Each tap goes to the core's clickStart. That call starts the source on the first tap and
        // toggles play/pause while a player exists.
        this.startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStart();
            }
        });
    }

    /**
     * A tap on an entry of the clarity list: the entry becomes the selected one and its text is
     * shown on the clarity button.
     */
    public static void handleClick(ExVideoCommonView videoView, LinearLayout layout, View view) {
        // Each child's selected state is set to whether it is the tapped view. Tapping the second
        // of three entries leaves only that entry selected. A view that is not a child of layout
        // leaves none selected.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setSelected(child == view);
        }
        // The text is copied only from a tapped TextView, and only when the clarity label exists.
        if (view instanceof TextView && videoView.clarityText != null) {
            videoView.clarityText.setText(((TextView) view).getText());
        }
    }

    @Override
    public void setUp(String path, String name, Uri uri) {
        // The core runs first. It releases any running player, stops the progress task and calls
        // onStateChanged(false, false). The resets below therefore happen last and no later tick
        // overwrites them.
        super.setUp(path, name, uri);
        this.titleText.setText(name);
        this.bottomProgressBar.setProgress(0);
        this.bottomProgressBar.setSecondaryProgress(0);
    }

    public ProgressBar getProgressBar() {
        return this.bottomProgressBar;
    }

    @Override
    public ViewGroup getSurfaceContainer() {
        return this.surfaceContainer;
    }

    @Override
    public void onStateChanged(boolean playing, boolean buffering) {
        // Only the playing flag counts here. For example, (false, true) shows the start button and
        // hides the spinner.
        this.startButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        // The spinner shows only while both flags are true: (true, true) shows it, and (true,
        // false) hides it.
        this.loadingProgressBar.setVisibility(playing && buffering ? View.VISIBLE : View.GONE);
        if (this.callback != null) {
            this.callback.onStateChanged(playing);
        }
    }

    @Override
    public void onProgress(int progress, int bufferedPercent, long position, long duration) {
        // The core's tick computes progress as position * 100 / duration, so a 30 s video at 15 s
        // gives 50. Secondary progress is the player's buffered percentage.
        this.bottomProgressBar.setProgress(progress);
        this.bottomProgressBar.setSecondaryProgress(bufferedPercent);
        // The bar is filled before the core forwards the same values to the callback.
        super.onProgress(progress, bufferedPercent, position, duration);
    }
}
