/*
 * Function reference to Storage's no-argument constructor; each invoke creates a new Storage. The
 * super call records arity 0 and the constructor's signature.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StorageFactory extends FunctionReferenceImpl implements Function0 {
    public static final StorageFactory INSTANCE = new StorageFactory();

    @Override
    public final Object invoke() {
        return new Storage();
    }

    public StorageFactory() {
        super(0, Storage.class, "<init>", "<init>()V", 0);
    }
}
