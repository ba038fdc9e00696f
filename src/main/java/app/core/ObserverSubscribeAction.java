/*
 * A one-argument Kotlin lambda that takes a TypeConverted, adds the owner's observer to that
 * value's observable, and then tells the owner through onSubscribed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObserverSubscribeAction extends Lambda implements Function1 {
    public final ObserverOwner owner;

    public ObserverSubscribeAction(ObserverOwner observerOwner) {
        super(1);
        this.owner = observerOwner;
    }

    @Override
    public final Object invoke(Object p0) {
        TypeConverted tri = (TypeConverted) p0;
        // Both checks throw when their value is null, before any subscription happens.
        Intrinsics.checkNotNull(tri, "it");
        ObserverOwner observerOwner = this.owner;
        OwnerObserver observer = observerOwner.observer;
        Intrinsics.checkNotNull(observer, "observer");
        tri.observable.addObserver(observer);
        observerOwner.onSubscribed(tri);
        return Unit.INSTANCE;
    }
}
