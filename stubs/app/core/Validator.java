// Stand-in for DivKit's field validator, under the name Validator (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class Validator extends FieldValidator {
    public Validator(int field) {
        super(field);
    }
}
