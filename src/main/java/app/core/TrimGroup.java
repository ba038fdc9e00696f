package app.core;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;

/**
 * The trims collected for one shape, applied to its path one after the other.
 */
public final class TrimGroup {
    public final ArrayList<TrimPathContent> items;

    public TrimGroup(int initialCapacity) {
        this.items = new ArrayList<>(initialCapacity);
    }

    public final void apply(Path path) {
        for (int i = items.size() - 1; i >= 0; i--) {
            TrimPathContent trim = items.get(i);
            Utils.applyTrimPathIfNeeded(path, trim.start.getValue() / 100f, trim.end.getValue() / 100f,
                    trim.offset.getValue() / 360f);
        }
    }
}
