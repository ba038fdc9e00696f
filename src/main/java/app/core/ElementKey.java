package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public abstract class ElementKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    /**
     * Returns an element if it has element of this type
     */
    private final Function1<CoroutineContext.Element, E> safeCast;

    /**
     * The topmost base key of the key tree, in the context of which this key was created.
     * It is used to implement the isSubKey check.
     */
    private final CoroutineContext.Key<?> topmostKey;

    /**
     * Creates a new key under [baseKey], with
     * [safeCast] being a function that tells if a particular element is of this key type.
     */
    public ElementKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        // Takes the base key's own topmostKey when it is an ElementKey, so every key in a chain
        // stores the same root.
        topmostKey = baseKey instanceof ElementKey ? ((ElementKey<?, ?>) baseKey).topmostKey : baseKey;
    }

    public final boolean isSubKey$kotlin_stdlib(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Because topmostKey is always the root, intermediate keys in the chain do not match; only
        // this key or the root does.
        return key == this || topmostKey == key;
    }

    public final E tryCast$kotlin_stdlib(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return (E) safeCast.invoke(element);
    }
}
