/*
 * Mutable holder for one boolean flag, which starts false and can be set by any caller.
 */
package app.core;

public final class BooleanHolder {
    @SuppressWarnings("CanBeFinal")
    public boolean enabled = false;
}
