// Stand-in for DivKit's serializable JSON entity (DivKit is not served here).
package app.core;

public interface JsonSerializable {
}
