// Stand-in for DivKit's field validator, under the name IndexedHandler (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class IndexedHandler extends FieldValidator {
    public IndexedHandler(int field) {
        super(field);
    }
}
