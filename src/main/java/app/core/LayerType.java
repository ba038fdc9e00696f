/*
 * Three layer modes: automatic, hardware and software.
 */
package app.core;

public enum LayerType {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
