package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Every invoke returns a new DataBuffer constructed with 0.
 */
public final class BufferFactory extends FunctionAdapterBase implements Function0 {
    public static final BufferFactory INSTANCE = new BufferFactory();

    @Override
    public final Object invoke() {
        return new DataBuffer(0);
    }
}
