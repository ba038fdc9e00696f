/*
 * Immutable, ordered collection of track groups with value equality and Bundle serialization.
 * Groups are copied into an ImmutableList at construction; identical groups are logged as errors
 * but still kept.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.Log;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class TrackGroupArray implements com.google.android.exoplayer2.Bundleable {

    /**
     * Holds zero groups and equals any other array built with no groups.
     */
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    static {
        new BundleCreator(0);
    }

    /**
     * The number of groups in the array. Greater than or equal to zero.
     */
    public final int length;

    public final ImmutableList<TrackGroup> trackGroups;

    /**
     * 0 means not yet computed; the value is filled on the first hashCode call.
     */
    public int cachedHash;

    public TrackGroupArray(TrackGroup... trackGroups) {
        this.trackGroups = ImmutableList.copyOf(trackGroups);
        length = trackGroups.length;
        // Pairwise check, quadratic in the number of groups. Each identical pair logs once, so
        // three equal groups log three times.
        for (int i = 0; i < this.trackGroups.size(); i++) {
            for (int j = i + 1; j < this.trackGroups.size(); j++) {
                if (this.trackGroups.get(i).equals(this.trackGroups.get(j))) {
                    Log.e("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    /**
     * The groups go into the bundle as a parcelable list under field key 0.
     */
    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Integer.toString(0, 36) gives "0". The list is copied into an ArrayList because
        // putParcelableArrayList requires one.
        bundle.putParcelableArrayList(Integer.toString(0, 36), new ArrayList<>(trackGroups));
        return bundle;
    }

    /**
     * Returns the {@link TrackGroup} at a given index.
     */
    public final TrackGroup get(int index) {
        // Throws IndexOutOfBoundsException outside the range 0 to length - 1.
        return trackGroups.get(index);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) obj;
        // Order matters: the same groups in a different order are not equal.
        return length == other.length && trackGroups.equals(other.trackGroups);
    }

    @Override
    public final int hashCode() {
        if (cachedHash == 0) {
            cachedHash = trackGroups.hashCode();
        }
        return cachedHash;
    }
}
