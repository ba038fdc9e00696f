package app.core;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;

/**
 * Rebuilds a bundleable object from its bundle; kind 0 rebuilds a TrackGroupArray from the groups
 * its toBundle wrote under field key 0.
 */
public final class BundleCreator implements Bundleable.Creator<Bundleable> {
    public final int kind;

    public BundleCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        if (kind != 0) {
            throw new IllegalStateException("No bundle creator of kind " + kind);
        }
        ArrayList<TrackGroup> groups = bundle.getParcelableArrayList(Integer.toString(0, 36));
        return groups == null ? TrackGroupArray.EMPTY : new TrackGroupArray(groups.toArray(new TrackGroup[0]));
    }
}
