// Stand-in for DivKit's field validator, under the name q22 (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class q22 extends FieldValidator {
    public q22(int field) {
        super(field);
    }
}
