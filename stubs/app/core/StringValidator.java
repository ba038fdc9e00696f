// Stand-in for DivKit's field validator, under the name StringValidator (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class StringValidator extends FieldValidator {
    public StringValidator(int field) {
        super(field);
    }
}
