// Stand-in for DivKit's field validator, under the name IndexedRule (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class IndexedRule extends FieldValidator {
    public IndexedRule(int field) {
        super(field);
    }
}
