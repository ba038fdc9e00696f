package com.valsanor.statussaver.ui.video_player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The player core of the video pages: one ExoPlayer per view, rendering into a TextureView inside
 * the surface container the subclass gives. Only one view plays at a time: starting one releases
 * the player of the one before (Companion keeps it).
 */
public abstract class ExVideoCoreCommon extends FrameLayout implements Player.Listener {
    public static final Companion Companion = new Companion();
    /**
     * The view that last started playing, or null once released.
     */
    static ExVideoCoreCommon current;
    /**
     * Set by goOnPlayOnPause when it paused a playing video, so goOnPlayOnResume only restarts
     * what the pause stopped.
     */
    static boolean pausedByLifecycle;
    private static final long PROGRESS_INTERVAL_MS = 300L;

    public String path;
    public String name;
    public Uri uri;
    public SimpleExoPlayer player;
    public TextureView textureView;
    public Callback callback;
    public boolean fullscreen;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            onProgressTick();
            if (player != null) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public ExVideoCoreCommon(Context context) {
        super(context);
    }

    public ExVideoCoreCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The container the video is drawn into.
     */
    public abstract ViewGroup getSurfaceContainer();

    /**
     * Called on the main thread whenever the playback state or position changes.
     */
    public abstract void onStateChanged(boolean playing, boolean buffering);

    /**
     * Takes the source of this view and puts it back to its unstarted state (a player of this view
     * is released), so the next clickStart starts it from the beginning.
     */
    public void setUp(String path, String name, Uri uri) {
        if (this.player != null) {
            releasePlayer();
        }
        this.path = path;
        this.name = name;
        this.uri = uri;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Starts the source set by setUp (releasing the view that played before), or toggles
     * play/pause when this view already has a player.
     */
    public void clickStart() {
        if (this.uri == null) {
            return;
        }
        if (this.player != null) {
            this.player.setPlayWhenReady(!this.player.getPlayWhenReady());
            onStateChanged(this.player.getPlayWhenReady(), false);
            return;
        }
        if (current != null && current != this) {
            current.releasePlayer();
        }
        current = this;
        pausedByLifecycle = false;
        this.textureView = new TextureView(getContext());
        ViewGroup container = getSurfaceContainer();
        container.removeAllViews();
        container.addView(this.textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        SimpleExoPlayer exoPlayer = new SimpleExoPlayer.Builder(getContext()).build();
        exoPlayer.addListener(this);
        exoPlayer.setVideoTextureView(this.textureView);
        exoPlayer.setMediaItem(MediaItem.fromUri(this.uri));
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        this.player = exoPlayer;
        this.handler.post(this.progressTask);
        onStateChanged(true, true);
    }

    /**
     * The player fills the screen: the view takes the whole of its parent.
     */
    public void setScreenFullscreen() {
        this.fullscreen = true;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
        }
    }

    /**
     * Moves to the given share of the duration (0-100).
     */
    public void seekToPercent(int percent) {
        if (this.player != null && this.player.getDuration() > 0) {
            this.player.seekTo(this.player.getDuration() * percent / 100);
        }
    }

    public void releasePlayer() {
        this.handler.removeCallbacks(this.progressTask);
        if (this.player != null) {
            this.player.removeListener(this);
            this.player.release();
            this.player = null;
        }
        getSurfaceContainer().removeAllViews();
        this.textureView = null;
        if (current == this) {
            current = null;
        }
        onStateChanged(false, false);
    }

    void onProgressTick() {
        SimpleExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            return;
        }
        long duration = Math.max(exoPlayer.getDuration(), 0L);
        long position = exoPlayer.getCurrentPosition();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        onProgress(progress, exoPlayer.getBufferedPercentage(), position, duration);
    }

    public void onProgress(int progress, int bufferedPercent, long position, long duration) {
        if (this.callback != null) {
            this.callback.onProgress(progress, bufferedPercent, position, duration);
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        SimpleExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            return;
        }
        if (state == Player.STATE_ENDED) {
            // Plays again from the start when the end is reached.
            exoPlayer.seekTo(0L);
        }
        onStateChanged(exoPlayer.getPlayWhenReady(), state == Player.STATE_BUFFERING);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.player != null) {
            releasePlayer();
        }
    }

    /**
     * What the page hosting the view hears from the player.
     */
    public interface Callback {
        void onProgress(int progress, int bufferedPercent, long position, long duration);

        void onStateChanged(boolean playing);
    }

    /**
     * The calls that act on whichever view plays at the moment.
     */
    public static final class Companion {
        public final void releaseAllVideos() {
            pausedByLifecycle = false;
            if (current != null) {
                current.releasePlayer();
            }
        }

        public final void goOnPlayOnPause() {
            ExVideoCoreCommon view = current;
            if (view != null && view.player != null && view.player.getPlayWhenReady()) {
                view.player.setPlayWhenReady(false);
                pausedByLifecycle = true;
                view.onStateChanged(false, false);
            }
        }

        public final void goOnPlayOnResume() {
            ExVideoCoreCommon view = current;
            if (pausedByLifecycle && view != null && view.player != null) {
                view.player.setPlayWhenReady(true);
                view.onStateChanged(true, false);
            }
            pausedByLifecycle = false;
        }
    }
}
