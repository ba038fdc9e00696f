package app.core;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The track groups whose selection the user fixed, each with its override, for
 * TrackSelectionParams.
 */
public final class TrackOverrides {
    public final ImmutableMap<TrackGroup, TrackOverride> overrides;

    public TrackOverrides(Map<TrackGroup, TrackOverride> overrides) {
        this.overrides = ImmutableMap.copyOf(overrides);
    }

    public static final class TrackOverride {
        public final TrackGroup trackGroup;

        public TrackOverride(TrackGroup trackGroup) {
            this.trackGroup = trackGroup;
        }
    }
}
