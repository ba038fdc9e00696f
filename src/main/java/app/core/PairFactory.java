package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

/**
 * Two-argument function that wraps its arguments, in the order given, into a new Pair.
 */
public final class PairFactory extends Lambda implements Function2 {
    public static final PairFactory INSTANCE = new PairFactory();

    public PairFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
