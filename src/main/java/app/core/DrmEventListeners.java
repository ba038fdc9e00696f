/*
 * Static callbacks for DRM session events, each given the session, a window index and an optional
 * media period id; every method body is empty, so a call returns at once and changes no state.
 */
package app.core;

import androidx.annotation.Nullable;

public final class DrmEventListeners {
    public static void onDrmKeysLoaded(com.yandex.mobile.ads.exo.drm.f drmSession, int windowIndex, @Nullable com.yandex.mobile.ads.impl.bc0.b mediaPeriodId) {
    }

    public static void onDrmKeysRemoved(com.yandex.mobile.ads.exo.drm.f drmSession, int windowIndex, @Nullable com.yandex.mobile.ads.impl.bc0.b mediaPeriodId) {
    }

    public static void onDrmKeysRestored(com.yandex.mobile.ads.exo.drm.f drmSession, int windowIndex, @Nullable com.yandex.mobile.ads.impl.bc0.b mediaPeriodId) {
    }

    /**
     * The extra state argument is accepted and ignored, like every other parameter here.
     */
    public static void onDrmSessionAcquired(com.yandex.mobile.ads.exo.drm.f drmSession, int windowIndex, @Nullable com.yandex.mobile.ads.impl.bc0.b mediaPeriodId, int state) {
    }

    /**
     * Also empty: the cause passed in is neither logged nor rethrown.
     */
    public static void onDrmSessionManagerError(com.yandex.mobile.ads.exo.drm.f drmSession, int windowIndex, @Nullable com.yandex.mobile.ads.impl.bc0.b mediaPeriodId, Exception cause) {
    }

    public static void onDrmSessionReleased(com.yandex.mobile.ads.exo.drm.f drmSession, int windowIndex, @Nullable com.yandex.mobile.ads.impl.bc0.b mediaPeriodId) {
    }
}
