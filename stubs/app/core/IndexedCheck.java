// Stand-in for DivKit's field validator, under the name IndexedCheck (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class IndexedCheck extends FieldValidator {
    public IndexedCheck(int field) {
        super(field);
    }
}
