package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument function that wraps its arguments, in the order given, into a new AnalyticsEvent.
 */
public final class PairFactory extends LambdaBase implements Function2 {
    public static final PairFactory INSTANCE = new PairFactory();

    public PairFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return new AnalyticsEvent<>(first, second);
    }
}
