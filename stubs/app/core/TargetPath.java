// Stand-in for DivKit's state path (DivKit is not served here).
package app.core;

import java.util.List;

import kotlin.Pair;

/**
 * A path to a state inside a layout: the id of the top-level state, then (state id, value) pairs
 * going down.
 */
public final class TargetPath {
    public final long rootId;
    public final List<Pair<String, String>> segments;

    public TargetPath(long rootId, List<Pair<String, String>> segments) {
        this.rootId = rootId;
        this.segments = segments;
    }

    /** The path as text: the root id, then each pair's parts, all joined with '/'. */
    public String asString() {
        StringBuilder builder = new StringBuilder(String.valueOf(rootId));
        for (Pair<String, String> segment : segments) {
            builder.append('/').append(segment.getFirst()).append('/').append(segment.getSecond());
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return asString();
    }
}
