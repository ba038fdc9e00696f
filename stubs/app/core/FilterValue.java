// Stand-in for DivKit's filter value (DivKit is not served here).
package app.core;

/**
 * A filter of an image; blur is the one the copies name.
 */
public abstract class FilterValue {
    public static final class Blur extends FilterValue {
        final BlurParams params;

        public Blur(BlurParams params) {
            this.params = params;
        }
    }
}
