/*
 * Holds a non-negative tolerance before and after a position and uses it to choose between two
 * candidate positions. clampToTolerance builds the window from position minus lower to position
 * plus upper, saturating at the long limits. It picks whichever candidate lies inside that window,
 * preferring the closer one. Equality and hashing depend only on the two tolerances.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;

public final class TimeTolerance {
    /**
     * With both tolerances zero, clampToTolerance returns the position unchanged.
     */
    public static final TimeTolerance ZERO;
    public final long lowerTolerance;
    public final long upperTolerance;

    static {
        TimeTolerance zero = new TimeTolerance(0L, 0L);
        new TimeTolerance(Long.MAX_VALUE, Long.MAX_VALUE);
        new TimeTolerance(Long.MAX_VALUE, 0L);
        new TimeTolerance(0L, Long.MAX_VALUE);
        ZERO = zero;
    }

    /**
     * Negative tolerances are rejected through Assertions.checkArgument.
     */
    public TimeTolerance(long lowerTolerance, long upperTolerance) {
        Assertions.checkArgument(lowerTolerance >= 0);
        Assertions.checkArgument(upperTolerance >= 0);
        this.lowerTolerance = lowerTolerance;
        this.upperTolerance = upperTolerance;
    }

    // Picks the candidate inside the tolerance window that is closest to the position.
    public final long clampToTolerance(long position, long firstCandidate, long secondCandidate) {
        long lowerBound;
        long upperBound;
        long before = this.lowerTolerance;
        long after = this.upperTolerance;
        if (before == 0 && after == 0) {
            return position;
        }
        // For example, lower 1000, upper 500 and position 10000 give the window 9000 to 10500.
        long difference = position - before;
        // Saturate on overflow.
        if (((before ^ position) & (position ^ difference)) < 0) {
            // The subtraction overflowed: position and lower differ in sign and the result's sign
            // differs from position's, so the bound is pinned to Long.MIN_VALUE.
            lowerBound = Long.MIN_VALUE;
        } else {
            lowerBound = difference;
        }
        long sum = after + position;
        // The addition overflows only when both operands share a sign that the sum lacks, and then
        // the bound is pinned to Long.MAX_VALUE.
        if (((position ^ sum) & (after ^ sum)) < 0) {
            upperBound = Long.MAX_VALUE;
        } else {
            upperBound = sum;
        }
        boolean secondInRange = true;

        boolean firstInRange;
        if (lowerBound <= firstCandidate && firstCandidate <= upperBound) {
            firstInRange = true;
        } else {
            firstInRange = false;
        }
        if (lowerBound > secondCandidate || secondCandidate > upperBound) {
            secondInRange = false;
        }
        // With candidates 9500 and 10400 in the example window, the distances are 500 and 400, so
        // the second candidate wins. A tie goes to the first.
        if (firstInRange && secondInRange) {
            if (Math.abs(firstCandidate - position) <= Math.abs(secondCandidate - position)) {
                return firstCandidate;
            }
            return secondCandidate;
        } else if (firstInRange) {
            return firstCandidate;
        } else {
            if (secondInRange) {
                return secondCandidate;
            }
            // When neither candidate fits, the lower edge of the window is returned, not the
            // position. In the example that is 9000.
            return lowerBound;
        }
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so only TimeTolerance objects with identical tolerances are
        // equal.
        if (TimeTolerance.class != obj.getClass()) {
            return false;
        }

        if (this.lowerTolerance != ((TimeTolerance) obj).lowerTolerance || this.upperTolerance != ((TimeTolerance) obj).upperTolerance) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before combining, and equal objects still get equal
        // hashes.
        return (((int) this.lowerTolerance) * 31) + ((int) this.upperTolerance);
    }
}
