// Stand-in for DivKit's field validator, under the name EntryValidator (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class EntryValidator extends FieldValidator {
    public EntryValidator(int field) {
        super(field);
    }
}
