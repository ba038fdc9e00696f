// Stand-in for DivKit's expression function base class (R8 short name yy0) (DivKit is not served here).
package app.core;

import java.util.List;

/**
 * An expression function under its short member names: a evaluates, b gives the declared arguments, c the name, d
 * the result type, f whether it is pure.
 */
public abstract class yy0 {
    final int flags;

    public yy0(int flags) {
        this.flags = flags;
    }

    public abstract Object a(List<? extends Object> args);

    public abstract List<zz0> b();

    public abstract String c();

    public abstract rp0 d();

    public abstract boolean f();
}
