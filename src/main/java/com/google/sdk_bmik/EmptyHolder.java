package com.google.sdk_bmik;

/**
 * Declares no members and holds no state.
 */
@SuppressWarnings("SpellCheckingInspection")
public final class EmptyHolder {
}
