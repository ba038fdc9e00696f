// Stand-in for DivKit's data model (DivKit is not served here).
package app.core;

public interface DataModel {
}
