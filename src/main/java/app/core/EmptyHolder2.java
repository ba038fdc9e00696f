/*
 * Declares a final class with no members, so its instances carry no state.
 */
package app.core;

public final class EmptyHolder2 {
}
