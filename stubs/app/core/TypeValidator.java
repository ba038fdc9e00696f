// Stand-in for DivKit's type helper (checks that a read value has the field's type) (DivKit is not served here).
package app.core;

public interface TypeValidator {
    boolean isTypeValid(Object value);

    Object getTypeDefault();
}
