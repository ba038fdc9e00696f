/*
 * Immutable left, top, right and bottom int insets that convert to and from
 * android.graphics.Insets. The factory methods of and fromInsets return the shared EMPTY instance
 * for all-zero input and a new object otherwise. The constructor always allocates, and equals and
 * hashCode compare the four values, so zero insets must be detected by value, not by identity with
 * EMPTY.
 */
package app.core;

import android.graphics.Insets;

import androidx.annotation.NonNull;

@SuppressWarnings("unused")
public final class InsetsCompat {
    @NonNull
    public final static InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @NonNull
    public static InsetsCompat of(int left, int top, int right, int bottom) {
        // EMPTY is chosen only when all four sides are zero; insets (0, 0, 0, 1) still allocate a
        // new object.
        if (left == 0 && top == 0 && right == 0 && bottom == 0)
            return EMPTY;

        return new InsetsCompat(left, top, right, bottom);
    }

    @NonNull
    public static InsetsCompat fromInsets(@NonNull Insets insets) {
        // The platform Insets class exists from API level 29, so this method and toPlatformInsets
        // need that level or newer at run time.
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if (other == null || this.getClass() != other.getClass())
            return false;

        InsetsCompat that = (InsetsCompat) other;

        if (this.bottom != that.bottom) return false;
        if (this.left != that.left) return false;
        if (this.right != that.right) return false;
        return this.top == that.top;
    }

    public int hashCode() {
        int result = this.left;
        // Folds in each side with a factor of 31; insets (1, 2, 3, 4) give 1, then 33, 1026 and
        // finally 31810.
        result = 31 * result + this.top;
        result = 31 * result + this.right;
        result = 31 * result + this.bottom;
        return result;
    }

    @NonNull
    public Insets toPlatformInsets() {
        return InsetsHelper.of(this.left, this.top, this.right, this.bottom);
    }

    @NonNull
    public String toString() {
        // Builds the text up to "bottom=" here and leaves the bottom value and the closing brace
        // to JsonParseChecks.appendAndClose.
        return JsonParseChecks.appendAndClose(new StringBuilder("Insets{left=").append(this.left).append(", top=").append(this.top)
                .append(", right=").append(this.right).append(", bottom="), this.bottom, '}');
    }

    /**
     * Thin static wrapper that keeps the call to Insets.of in one place.
     */
    public static final class InsetsHelper {
        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
