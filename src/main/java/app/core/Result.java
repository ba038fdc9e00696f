/*
 * Holds either a value or an error; each constructor sets one field and leaves the other null.
 * Equality and hashing compare errors by toString().
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class Result<V> {
    @Nullable
    public final Throwable error;
    @Nullable
    public final V value;

    public Result(V value) {
        this.value = value;
        this.error = null;
    }

    public Result(Throwable error) {
        this.value = null;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return false;
        }
        Result result = (Result) obj;
        Object obj2 = this.value;
        // A non-null value that equals the other's value decides equality; otherwise errors are
        // compared. Two distinct instances that both lack value and error are therefore unequal.
        if (obj2 != null && obj2.equals(result.value)) {
            return true;
        }
        Throwable th = this.error;
        if (th == null || result.error == null) {
            return false;
        }
        // Errors match by text, so two new IOException("x") results are equal.
        return th.toString().equals(result.error.toString());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }
}
