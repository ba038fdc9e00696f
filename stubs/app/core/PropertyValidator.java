// Stand-in for DivKit's field validator, under the name PropertyValidator (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class PropertyValidator extends FieldValidator {
    public PropertyValidator(int field) {
        super(field);
    }
}
