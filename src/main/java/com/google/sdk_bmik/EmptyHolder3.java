package com.google.sdk_bmik;

/**
 * Empty class without members.
 */
public final class EmptyHolder3 {
    /**
     * The constructor does nothing, and instances carry no state.
     */
    public EmptyHolder3() {}
}
