/*
 * Empty final class with no members or behavior.
 */
package com.google.sdk_bmik;

public final class PlaceholderStubTwo {
}
