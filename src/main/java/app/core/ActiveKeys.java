/*
 * Holds one static raw HashSet shared process-wide, mutable by any caller.
 */
package app.core;

import java.util.HashSet;

public final class ActiveKeys {
    public static final HashSet values = new HashSet<>();
}
