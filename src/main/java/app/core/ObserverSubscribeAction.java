package app.core;

public final class ObserverSubscribeAction extends LambdaBase implements Function1Base {
    public final ObserverOwner owner;

    public ObserverSubscribeAction(ObserverOwner observerOwner) {
        super(1);
        this.owner = observerOwner;
    }

    @Override
    public final Object invoke(Object p0) {
        TypeConverted tri = (TypeConverted) p0;
        Preconditions.checkNotNull(tri, "it");
        ObserverOwner observerOwner = this.owner;
        OwnerObserver observer = observerOwner.observer;
        Preconditions.checkNotNull(observer, "observer");
        tri.observable.addObserver(observer);
        observerOwner.onSubscribed(tri);
        return Unit.INSTANCE;
    }
}
