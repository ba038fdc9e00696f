/*
 * Packs a target object, a selector and an int argument into a Runnable so the call can be posted
 * and run later. When run, it passes the argument to one of two static methods, chosen by kind.
 */
package app.core;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;

    public final int arg;

    /**
     * The argument order differs from the field order: the int argument comes first, then the
     * selector, then the target.
     */
    public DeferredCall(int arg,
            int kind,
            Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    // Dispatches to the target according to kind.
    @Override
    public final void run() {
        int kind = this.kind;
        int arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                com.my.target.r3.a.a((com.my.target.r3.a) target, arg);
                return;
            // Any kind other than 0 lands here, so the target must then be an x3, or the cast
            // throws ClassCastException.
            default:
                com.my.target.x3.a((com.my.target.x3) target, arg);
                return;
        }
    }
}
