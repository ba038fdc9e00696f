// Stand-in for DivKit's field validator, under the name hy0 (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class hy0 extends FieldValidator {
    public hy0(int field) {
        super(field);
    }
}
