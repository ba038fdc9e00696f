// Stand-in for DivKit's field validator, under the name IndexedValidator (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class IndexedValidator extends FieldValidator {
    public IndexedValidator(int field) {
        super(field);
    }
}
