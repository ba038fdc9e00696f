/*
 * Provides the "getIntegerValue" function, which takes a string key and an integer default and
 * returns an integer. `a` looks the key up in the shared value store and returns the stored value
 * only when it is a Long; otherwise it returns the default. `b`, `c` and `d` report the argument
 * types, the name and the return type built in the constructor, and `f` always answers false.
 */
package app.core;

import java.util.List;

import app.core.mw2;
import app.core.rp0;
import app.core.u1;
import kotlin.collections.CollectionsKt;
import app.core.yy0;
import app.core.zz0;

/**
 * Function "getIntegerValue": returns the stored Long value for the key, or the given default.
 */
public final class GetIntegerValueFunction extends yy0 {
    public final mw2 values;
    public final String name;
    public final List<zz0> argumentTypes;
    public final rp0 returnType;

    public GetIntegerValueFunction(u1 values) {
        super(0);
        this.values = values;
        this.name = "getIntegerValue";
        this.argumentTypes = CollectionsKt.listOf(new zz0[]{new zz0(rp0.STRING, false),
                new zz0(rp0.INTEGER, false)});
        this.returnType = rp0.INTEGER;
    }

    @Override
    public final Object a(List<? extends Object> args) {
        String key = (String) args.get(0);
        // The unboxing cast throws if the second argument is null or is not a Long.
        long defaultValue = (Long) args.get(1);

        Object value = this.values.get(key);

        Long longValue;
        // Only a Long counts as a hit. A stored Integer 5, a String "5" or a missing key all yield
        // the default, so the pair ("k", 7) gives 7.
        if (value instanceof Long) {
            longValue = (Long) value;
        } else {
            longValue = null;
        }

        if (longValue == null) {
            longValue = defaultValue;
        }

        return longValue;
    }

    @Override
    public final List<zz0> b() {
        return this.argumentTypes;
    }

    @Override
    public final String c() {
        return this.name;
    }

    @Override
    public final rp0 d() {
        return this.returnType;
    }

    @Override
    public final boolean f() {
        return false;
    }
}
