// Stand-in for DivKit's field validator, under the name dq2 (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class dq2 extends FieldValidator {
    public dq2(int field) {
        super(field);
    }
}
