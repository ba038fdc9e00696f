// Stand-in for DivKit's variable store (DivKit is not served here).
package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Variables by name, with the callback told the name of each variable that changes and the listeners of the store.
 */
public final class VariableStore {
    final Map<String, Object> variables;
    final Function1<? super String, ?> onChange;
    final Object listeners;

    public VariableStore(Map<String, Object> variables, Function1<? super String, ?> onChange, Object listeners) {
        this.variables = variables;
        this.onChange = onChange;
        this.listeners = listeners;
    }
}
