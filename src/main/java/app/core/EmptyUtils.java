/*
 * Holds a static method that takes no arguments and has no effect.
 */
package app.core;

public final class EmptyUtils {
    public static void noop() {
        //do nothing
    }

}
