/*
 * Guava Supplier whose result depends on kind. Kind 0 builds a new ContextFactory from the source
 * as a Context; any other kind returns the b_4 field of the source.
 */
package app.core;

import android.content.Context;

import com.google.common.base.Supplier;

// 🔹 Класс, возвращающий нужное значение в зависимости от переданных данных
public final class ServiceSupplier implements Supplier {
    public final int kind;
    public final Object source;

    public ServiceSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                // A source of the wrong type for its kind fails with ClassCastException at get,
                // not at construction.
                Context context = (Context) source;
                Object defaults = FactoryDefaults.INSTANCE;
                return new ContextFactory(context);
            }
            default:
                return ((com.google.android.exoplayer2.m) source).b_4;
        }
    }
}
