/*
 * Adds no overrides, so every AdMob video lifecycle event gets the base class's default handling.
 */
package com.google.sdk_bmik;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener2 extends VideoController.VideoLifecycleCallbacks {
}
