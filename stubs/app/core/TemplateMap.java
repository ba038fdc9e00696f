// Stand-in for DivKit's template cache map (DivKit is not served here).
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Templates already found, by name.
 */
public class TemplateMap<T> {
    public final Map<String, T> map = new HashMap<>();
}
