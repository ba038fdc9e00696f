/*
 * Describes one edit as a start index plus counts of inserted and deleted characters. Differ.diff
 * derives it by trimming the common prefix and then the common suffix of the two strings; what
 * lies between them is the change. Instances are immutable values with field-wise equals and
 * hashCode.
 */
package app.core;

/**
 * Diff representation: start position and counts of added/removed characters.
 */
public final class TextDiff {
    public final int start;
    public final int added;
    public final int removed;

    public TextDiff(int start, int added, int removed) {
        this.start = start;
        this.added = added;
        this.removed = removed;
    }

    public static final class Differ {

        /**
         * Computes the diff between an original and a new string.
         */
        public static TextDiff diff(String original, String revised) {
            // A shorter revision is diffed the other way round with the counts swapped, so "cart"
            // to "cat" gives start 2, added 0, removed 1.
            if (original.length() > revised.length()) {
                final TextDiff reverse = diff(revised, original);
                return new TextDiff(reverse.start, reverse.removed, reverse.added);
            }

            int commonStart = 0;
            int revisedEnd = revised.length() - 1;
            int delta = revised.length() - original.length();

            // The prefix scan stops before revised's last character, so equal strings such as "ab"
            // and "ab" give start 1 with zero counts.
            while (commonStart < revisedEnd && commonStart < original.length()
                    && original.charAt(commonStart) == revised.charAt(commonStart)) {
                commonStart++;
            }

            // Pairs revisedEnd with the position the same distance from the end of original, and
            // never crosses back into the prefix. For "cat" to "cart", the prefix is 2, one 't'
            // matches, and revisedEnd ends at 2.
            while (revisedEnd - delta >= commonStart
                    && original.charAt(revisedEnd - delta) == revised.charAt(revisedEnd)) {
                revisedEnd--;
            }

            final int newEnd = revisedEnd + 1;
            final int addedChars = newEnd - commonStart;
            // Removed is the added count minus the length gain: for "cat" to "cart", added = 3 - 2
            // = 1 and removed = 1 - 1 = 0.
            final int removedChars = addedChars - delta;

            return new TextDiff(commonStart, addedChars, removedChars);
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TextDiff(");
        sb.append("start=").append(this.start);
        sb.append(", added=").append(this.added);
        sb.append(", removed=").append(this.removed);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TextDiff)) return false;
        if (this.start != ((TextDiff) other).start) return false;
        if (this.added != ((TextDiff) other).added) return false;
        if (this.removed != ((TextDiff) other).removed) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, so TextDiff(2, 1, 0) hashes to (2*31+1)*31+0 =
        // 1953.
        int result = this.start;
        result = 31 * result + this.added;
        result = 31 * result + this.removed;
        return result;
    }
}
