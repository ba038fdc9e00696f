/*
 * Declares an interface with no methods, so it works only as a type marker.
 */
package app.core;

public interface Marker2 {
}
