/*
 * Runnable that passes its set of packs to one of two static calls on ze1, chosen by mode: h when
 * mode is 0, g for any other value.
 */
package app.core;

import com.yandex.mobile.ads.impl.ze1;

import java.util.HashSet;
import java.util.Set;

public final class SetActionRunnable implements Runnable {

    /**
     * Compared only with 0. Every nonzero value takes the default branch.
     */
    public final int mode;
    public final Set packs;

    public SetActionRunnable(HashSet hashSet, int i) {
        this.mode = i;
        this.packs = hashSet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Set set = this.packs;
        switch (i) {
            case 0:
                ze1.h(set);

                return;
            default:
                ze1.g(set);

                return;
        }
    }
}
