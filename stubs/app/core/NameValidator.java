// Stand-in for DivKit's field validator, under the name NameValidator (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class NameValidator extends FieldValidator {
    public NameValidator(int field) {
        super(field);
    }
}
