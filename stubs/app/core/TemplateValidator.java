// Stand-in for DivKit's field validator, under the name TemplateValidator (DivKit is not served here); the rules are FieldValidator's.
package app.core;

public class TemplateValidator extends FieldValidator {
    public TemplateValidator(int field) {
        super(field);
    }
}
