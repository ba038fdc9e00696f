package app.core;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

/**
 * Static accessors that forward to the matching views of a SortedMapDifference.
 */
public final class SortedMapDifferences<K, V> {

    public static Map differingEntries(SortedMapDifference diff) {
        return diff.entriesDiffering_2();
    }

    public static Map commonEntries(SortedMapDifference diff) {
        return diff.entriesInCommon_2();
    }

    public static Map leftOnlyEntries(SortedMapDifference diff) {
        return diff.entriesOnlyOnLeft_2();
    }

    public static Map rightOnlyEntries(SortedMapDifference diff) {
        return diff.entriesOnlyOnRight_2();
    }
}
