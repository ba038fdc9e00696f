package app.core;

import android.view.Display;

/**
 * The video frame-release timing of the bundled player copy, as ActionDispatcher uses it: the
 * display's vsync period and the offset frames are released at, both in nanoseconds, updated
 * when the default display changes.
 */
public final class FrameReleaseHelper {
    public long vsyncDurationNs = -9223372036854775807L;
    public long vsyncOffsetNs = -9223372036854775807L;

    public static final class DisplayHelper {
        private DisplayHelper() {
        }

        public interface Listener {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
