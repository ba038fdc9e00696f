package app.core;

import kotlin.Function;

/**
 * Function taking four arguments.
 */
public interface FourArgFunction<P1, P2, P3, P4, R> extends Function<R> {

}
