/*
 * Static pass-throughs to a Guava SortedMapDifference, returning its differing, common, left-only
 * and right-only entry maps as given.
 */
package app.core;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

public final class SortedMapDifferences<K, V> {

    /**
     * Values in this map are Guava ValueDifference pairs, while the other three maps hold plain
     * values.
     */
    public static Map differingEntries(SortedMapDifference diff) {
        return diff.entriesDiffering();
    }

    public static Map commonEntries(SortedMapDifference diff) {
        return diff.entriesInCommon();
    }

    public static Map leftOnlyEntries(SortedMapDifference diff) {
        return diff.entriesOnlyOnLeft();
    }

    public static Map rightOnlyEntries(SortedMapDifference diff) {
        return diff.entriesOnlyOnRight();
    }
}
