// Stand-in for DivKit's field validator, under the name ju0 (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class ju0 extends FieldValidator {
    public ju0(int field) {
        super(field);
    }
}
