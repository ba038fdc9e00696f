package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class ElementKey<B extends pp.b, E extends B> implements pp.c<E> {

    /**
     * Returns an element if it has element of this type
     */
    private final Function1<pp.b, E> safeCast;

    /**
     * The topmost base key of the key tree, in the context of which this key was created.
     * It is used to implement the isSubKey check.
     */
    private final pp.c<?> topmostKey;

    /**
     * Creates a new key under [baseKey], with
     * [safeCast] being a function that tells if a particular element is of this key type.
     */
    public ElementKey(pp.c<B> baseKey, Function1<? super pp.b, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<pp.b, E>) (Function1) safeCast;
        // Takes the base key's own topmostKey when it is an ElementKey, so every key in a chain
        // stores the same root.
        topmostKey = baseKey instanceof ElementKey ? ((ElementKey<?, ?>) baseKey).topmostKey : baseKey;
    }

    public final boolean isSubKey$kotlin_stdlib(pp.c<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Because topmostKey is always the root, intermediate keys in the chain do not match; only
        // this key or the root does.
        return key == this || topmostKey == key;
    }

    public final E tryCast$kotlin_stdlib(pp.b element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return (E) safeCast.invoke(element);
    }
}
