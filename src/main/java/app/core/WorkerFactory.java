/*
 * Function reference to Worker's no-argument constructor, used as a lazy initializer; each invoke
 * returns a new Worker.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WorkerFactory extends FunctionReferenceImpl implements Function0 {
    public static final WorkerFactory INSTANCE = new WorkerFactory();

    @Override
    public final Object invoke() {
        return new Worker();
    }

    public WorkerFactory() {
        super(0, Worker.class, "<init>", "<init>()V", 0);
    }
}
