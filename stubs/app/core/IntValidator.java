// Stand-in for DivKit's field validator, under the name IntValidator (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class IntValidator extends FieldValidator {
    public IntValidator(int field) {
        super(field);
    }
}
