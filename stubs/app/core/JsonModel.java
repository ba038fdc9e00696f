// Stand-in for DivKit's JSON model (DivKit is not served here).
package app.core;

public interface JsonModel extends DataModel {
}
