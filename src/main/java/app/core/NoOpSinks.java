/*
 * Holds one static method that accepts its argument and does nothing with it.
 */
package app.core;

import com.applovin.exoplayer2.e.a_2;

public final class NoOpSinks {
    public static void ignore(a_2.f target) {
    }
}
