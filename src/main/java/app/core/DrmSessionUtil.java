/*
 * Static DRM session helpers for the player. acquireSession ignores its arguments and returns the
 * same constant every time, while releaseSession and prepareSession have empty bodies.
 */
package app.core;

import android.os.Looper;

import androidx.annotation.Nullable;

public final class DrmSessionUtil {
    public static com.applovin.exoplayer2.d.h.a acquireSession(final com.applovin.exoplayer2.d.h sessionManager, final Looper looper, @Nullable final com.applovin.exoplayer2.d.g.a dispatcher, final com.applovin.exoplayer2.v format) {
        return com.applovin.exoplayer2.d.h.a.b_3;
    }

    public static void releaseSession(final com.applovin.exoplayer2.d.h drmSessionManager) {
    }

    public static void prepareSession(final com.applovin.exoplayer2.d.h drmSessionManager) {
    }
}
