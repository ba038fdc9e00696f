// Stand-in for DivKit's JSON entity (DivKit is not served here).
package app.core;

public interface JsonEntity extends Resolvable {
}
