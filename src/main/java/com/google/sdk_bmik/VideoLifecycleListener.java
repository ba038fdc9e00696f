/*
 * Extends the video lifecycle callbacks without overriding any method, so every event keeps the
 * base behaviour.
 */
package com.google.sdk_bmik;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
}
