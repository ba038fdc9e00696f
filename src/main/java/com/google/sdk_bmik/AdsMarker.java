package com.google.sdk_bmik;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface AdsMarker {}
