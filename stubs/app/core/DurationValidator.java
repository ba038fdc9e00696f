// Stand-in for DivKit's field validator, under the name DurationValidator (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class DurationValidator extends FieldValidator {
    public DurationValidator(int field) {
        super(field);
    }
}
