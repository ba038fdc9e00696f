/*
 * Records what reaches Firebase Analytics and Adjust during a Robolectric test, for tests that
 * list these shadows in @Config(shadows = ...). FirebaseAnalytics.logEvent, Adjust.trackAdRevenue
 * and Adjust.trackEvent are replaced by methods that append their arguments to public static
 * lists. Tests then search those lists. The lists are never cleared here, so entries from earlier
 * calls stay, and checks match with any rather than by position.
 */
package com.google.sdk_bmik;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Robolectric shadows of the Analytics and Adjust stand-ins that record what reaches them. */
public final class RecordingTrackerShadows {
    /**
     * logEvent appends to this list and to analyticsParams together, so one index pairs a name
     * with its bundle; the third call puts both at index 2.
     */
    public static final List<String> analyticsEvents = new ArrayList<>();
    /**
     * A null bundle is stored as given, which is why readers use params?.keySet().
     */
    public static final List<Bundle> analyticsParams = new ArrayList<>();
    public static final List<AdjustAdRevenue> adjustRevenues = new ArrayList<>();
    public static final List<AdjustEvent> adjustEvents = new ArrayList<>();

    /**
     * Never instantiated: the class only holds the lists and the nested shadows.
     */
    private RecordingTrackerShadows() {
    }

    @Implements(FirebaseAnalytics.class)
    public static class ShadowAnalytics {
        @Implementation
        public void logEvent(String name, Bundle params) {
            analyticsEvents.add(name);
            analyticsParams.add(params);
        }
    }

    @Implements(Adjust.class)
    public static class ShadowAdjust {
        @Implementation
        public static void trackAdRevenue(AdjustAdRevenue revenue) {
            adjustRevenues.add(revenue);
        }

        @Implementation
        public static void trackEvent(AdjustEvent event) {
            adjustEvents.add(event);
        }
    }
}
