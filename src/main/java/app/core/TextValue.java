package app.core;

/**
 * Equality and hash use only text. The secure flag is ignored by equals and is always false for
 * instances built here.
 */
public final class TextValue implements CacheKey2 {
    public final String text;
    public final boolean secure;

    public TextValue(String text) {
        // Throws NullPointerException on null text, so equals, hashCode and toString never see
        // null.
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
    public final boolean isSecure() {
        return secure;
    }

    @Override
    public final String getText() {
        return text;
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
