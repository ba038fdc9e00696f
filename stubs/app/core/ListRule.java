// Stand-in for DivKit's list validator, under the name some copies use (DivKit is not served here).
package app.core;

import java.util.List;

public interface ListRule {
    boolean isValid(List list);
}
