// Stand-in for DivKit's expression function argument (R8 short name zz0) (DivKit is not served here).
package app.core;

public final class zz0 {
    final rp0 type;
    final boolean isVariadic;

    public zz0(rp0 type, boolean isVariadic) {
        this.type = type;
        this.isVariadic = isVariadic;
    }
}
