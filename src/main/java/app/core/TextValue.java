/*
 * Cache key built from a plain string; the text serves as its URI string and its printed form, and
 * it is the only basis of equality and hashing.
 */
package app.core;

import android.net.Uri;

import com.facebook.cache.common.CacheKey;

public final class TextValue implements CacheKey {
    public final String text;
    public final boolean secure;

    public TextValue(String text) {
        // Dereferencing the text makes a null argument fail with NullPointerException at
        // construction rather than later in equals or hashCode.
        text.getClass();
        this.text = text;
        secure = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof TextValue) {
            TextValue other = (TextValue)o;
            return text.equals(other.text);
        }
        return false;
    }

    @Override
    public final boolean isResourceIdForDebugging() {
        // Always false, since the constructor sets it and the field is final.
        return secure;
    }

    @Override
    public final String getUriString() {
        return text;
    }

    /**
     * The key names the URI when its text contains the URI's text.
     */
    @Override
    public final boolean containsUri(Uri uri) {
        return text.contains(uri.toString());
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return text;
    }
}
