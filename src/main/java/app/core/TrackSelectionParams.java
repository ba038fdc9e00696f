package app.core;

import java.util.Collections;
import java.util.Set;

/**
 * Track-selection parameters of the bundled player copy (a newer player than the one the app is
 * built with, whose parameters carry the track overrides and the disabled track types), with the
 * player side that reads and sets them and the listener told of a change.
 */
public final class TrackSelectionParams {
    public final TrackOverrides trackOverrides;
    public final Set<Integer> disabledTrackTypes;

    public TrackSelectionParams(TrackOverrides trackOverrides, Set<Integer> disabledTrackTypes) {
        this.trackOverrides = trackOverrides;
        this.disabledTrackTypes = Collections.unmodifiableSet(disabledTrackTypes);
    }

    public final Builder buildUpon() {
        return new Builder(this);
    }

    public static final class Builder {
        private TrackOverrides trackOverrides;
        private Set<Integer> disabledTrackTypes;

        Builder(TrackSelectionParams parameters) {
            this.trackOverrides = parameters.trackOverrides;
            this.disabledTrackTypes = parameters.disabledTrackTypes;
        }

        public final Builder setTrackOverrides(TrackOverrides trackOverrides) {
            this.trackOverrides = trackOverrides;
            return this;
        }

        public final Builder setDisabledTrackTypes(Set<Integer> disabledTrackTypes) {
            this.disabledTrackTypes = disabledTrackTypes;
            return this;
        }

        public final TrackSelectionParams build() {
            return new TrackSelectionParams(this.trackOverrides, this.disabledTrackTypes);
        }
    }

    /**
     * A player whose track selection is set through these parameters.
     */
    public interface Owner {
        TrackSelectionParams getTrackSelectionParameters();

        void setTrackSelectionParameters(TrackSelectionParams parameters);
    }

    public interface Listener {
        void onTrackSelectionParametersChanged(TrackSelectionParams parameters);
    }
}
