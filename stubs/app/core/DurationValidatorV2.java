// Stand-in for DivKit's field validator, under the name DurationValidatorV2 (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class DurationValidatorV2 extends FieldValidator {
    public DurationValidatorV2(int field) {
        super(field);
    }
}
