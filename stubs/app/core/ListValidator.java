// Stand-in for DivKit's list validator (DivKit is not served here).
package app.core;

import java.util.List;

public interface ListValidator {
    boolean isValid(List list);
}
