// Stand-in for DivKit's JSON-writable entity (DivKit is not served here).
package app.core;

public interface JsonWritable {
}
