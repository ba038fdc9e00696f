/*
 * Static helpers over com.applovin.exoplayer2.d.f sessions. One calls a on the new session and b
 * on the old one, passing null each time; the other always returns false.
 */
package app.core;

import androidx.annotation.Nullable;

public final class ListenerSwapper {
    public static void swapListeners(@Nullable com.applovin.exoplayer2.d.f oldDrmSession, @Nullable com.applovin.exoplayer2.d.f newDrmSession) {
        // The same reference, including both being null, returns without calling either method;
        // each call is skipped when its session is null.
        if (oldDrmSession == newDrmSession) {
            return;
        }
        if (newDrmSession != null) {
            newDrmSession.a((com.applovin.exoplayer2.d.g.a) null);
        }
        if (oldDrmSession != null) {
            oldDrmSession.b(null);
        }
    }

    @SuppressWarnings("unused")
    public static boolean isEligible(com.applovin.exoplayer2.d.f session) {
        return false;
    }
}
