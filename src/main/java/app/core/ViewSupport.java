package app.core;

import android.view.View;

/**
 * View properties that newer platforms keep on the view itself and older ones in a view tag.
 * ViewCompat's own property helper is not public.
 */
public final class ViewSupport {
    private ViewSupport() {
    }

    /**
     * One such property: the tag id it is kept under on older platforms, its value type, the
     * accessibility content-change type a change reports, and the first API level that has it
     * natively.
     */
    public abstract static class TagProperty<T> {
        public final int tagKey;
        public final Class<T> type;
        public final int contentChangeType;
        public final int frameworkMinimumSdk;

        public TagProperty(int tagKey, Class<T> type, int contentChangeType, int frameworkMinimumSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.frameworkMinimumSdk = frameworkMinimumSdk;
        }

        public abstract T frameworkGet(View view);

        public abstract void frameworkSet(View view, T value);

        public abstract boolean shouldUpdateCache(T oldValue, T newValue);

        /**
         * Null counts as false, so null and false are equal.
         */
        public static boolean valuesEqual(Boolean a, Boolean b) {
            boolean first = a != null && a;
            boolean second = b != null && b;
            return first == second;
        }
    }
}
