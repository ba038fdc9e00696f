// Stand-in for DivKit's field validator, under the name NumberValidator (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class NumberValidator extends FieldValidator {
    public NumberValidator(int field) {
        super(field);
    }
}
