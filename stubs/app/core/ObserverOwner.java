// Stand-in for DivKit's variable subscriber (DivKit is not served here).
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Holds the observer it adds to each variable and the variables it has subscribed to. */
public class ObserverOwner {
    public OwnerObserver observer;
    public final List<TypeConverted> subscribed = new ArrayList<>();

    public void onSubscribed(TypeConverted variable) {
        subscribed.add(variable);
    }
}
