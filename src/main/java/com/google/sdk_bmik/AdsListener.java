package com.google.sdk_bmik;

/**
 * Marker interface with no members; implementing it adds no methods to provide.
 */
public interface AdsListener {
}
