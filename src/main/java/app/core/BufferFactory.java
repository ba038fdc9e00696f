/*
 * Zero-argument function singleton, handed to LazyKt.lazy, that returns a new DataBuffer built
 * with 0 on each call.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BufferFactory extends Lambda implements Function0 {
    public static final BufferFactory INSTANCE = new BufferFactory();

    public BufferFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DataBuffer(0);
    }
}
