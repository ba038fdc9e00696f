/*
 * Wires a variable store to a list of name-change listeners. The store receives a callback that,
 * when called with a variable's name, forwards that name to every listener registered on this bus.
 * The listener list is locked only while it is being copied.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class VariableChangeBus {
    public final VariableStore store;
    /**
     * Holds Function1 callbacks, each taking the changed variable's name.
     */
    public final SynchronizedList listeners;

    public VariableChangeBus() {
        new Handler(Looper.getMainLooper());
        ConcurrentHashMap map = new ConcurrentHashMap();
        // A separate list handed to the store, distinct from this bus's own listeners.
        SynchronizedList storeListeners = new SynchronizedList(1);
        new LinkedHashSet();
        new LinkedHashSet();
        this.listeners = new SynchronizedList(1);

        final class VariableNameCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "variableName");
                SynchronizedList listeners = VariableChangeBus.this.listeners;
                List list;
                // copy under lock so callbacks run without holding it
                synchronized (listeners.items) {
                    list = CollectionsKt.toList(listeners.items);
                }
                // Each listener gets the same name, in list order. A listener added or removed
                // during this loop does not affect the current pass.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((Function1) it.next()).invoke(str);
                }
                return Unit.INSTANCE;
            }

            public VariableNameCallback() {
                super(1);
            }
        }

        final VariableNameCallback variableNameChanged = new VariableNameCallback();

        // Built last because the callback reads this.listeners, which is already set above.
        this.store = new VariableStore(map, variableNameChanged, storeListeners);
    }
}
