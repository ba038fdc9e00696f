/*
 * Declares an empty final class with no members of its own.
 */
package com.google.sdk_bmik;

public final class SdkPlaceholder {}
