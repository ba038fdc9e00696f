// Stand-in for DivKit's field validator, under the name RangeValidator3 (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class RangeValidator3 extends FieldValidator {
    public RangeValidator3(int field) {
        super(field);
    }
}
