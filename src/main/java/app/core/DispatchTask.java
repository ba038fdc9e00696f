/*
 * Runnable that passes one target object to one of several static handlers in the ads library,
 * chosen by an integer action code fixed at construction. Each branch casts the target, so the
 * caller must pass a target whose runtime type matches the code. A mismatch throws
 * ClassCastException when the task runs, not when it is built.
 */
package app.core;

import com.yandex.mobile.ads.impl.jt0;

import java.util.Set;

public final class DispatchTask implements Runnable {
    public final int action;
    public final Object target;

    /**
     * The constructor takes the target first and the action second, which is the reverse of the
     * field order.
     */
    public DispatchTask(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0 through 12 each cast the target and return after one call. Code 11 differs from
        // the others: it calls a() on the target itself rather than passing the target to a static
        // helper.
        switch (this.action) {
            case 0:
                com.yandex.mobile.ads.impl.ao0.d((com.yandex.mobile.ads.impl.ao0) this.target);
                return;
            case 1:
                com.yandex.mobile.ads.impl.d50.a((com.yandex.mobile.ads.impl.d50) this.target);
                return;
            case 2:
                com.yandex.mobile.ads.impl.el1.b.b((com.yandex.mobile.ads.impl.el1) this.target);
                return;
            case 3:
                com.yandex.mobile.ads.impl.et0.d((com.yandex.mobile.ads.impl.et0) this.target);
                return;
            case 4:
                com.yandex.mobile.ads.impl.ht0.e((com.yandex.mobile.ads.impl.ht0) this.target);
                return;
            case 5:
                com.yandex.mobile.ads.impl.j9.c((com.yandex.mobile.ads.impl.j9.a) this.target);
                return;
            case 6:
                jt0.e((jt0) this.target);
                return;
            case 7:
                com.yandex.mobile.ads.impl.ke1.a((com.yandex.mobile.ads.impl.ke1) this.target);
                return;
            case 8:
                com.yandex.mobile.ads.impl.l31.a((com.yandex.mobile.ads.impl.l31) this.target);
                return;
            case 9:
                com.yandex.mobile.ads.impl.lp0.c((com.yandex.mobile.ads.impl.lp0) this.target);
                return;
            case 10:
                com.yandex.mobile.ads.impl.r90.b((com.yandex.mobile.ads.impl.r90) this.target);
                return;
            case 11:
                ((com.yandex.mobile.ads.impl.z2) this.target).a();
                return;
            case 12:
                com.yandex.mobile.ads.impl.y9.b((com.yandex.mobile.ads.impl.y9) this.target);
                return;
        }
        // Any code outside 0 to 12, negatives included, falls through to this line and treats the
        // target as a Set.
        com.yandex.mobile.ads.impl.ze1.f((Set) this.target);
    }
}
