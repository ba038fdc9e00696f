/*
 * Interface for any object that reports a name as a String.
 */
package app.core;

public interface Named {
    String name();
}
