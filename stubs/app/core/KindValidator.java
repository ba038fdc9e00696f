// Stand-in for DivKit's field validator, under the name KindValidator (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class KindValidator extends FieldValidator {
    public KindValidator(int field) {
        super(field);
    }
}
