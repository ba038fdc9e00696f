// Stand-in for DivKit's type helpers of the field types (R8 short name it2) (DivKit is not served here).
package app.core;

import android.net.Uri;

public final class it2 {
    /** Strings. */
    public static final ht2 a = new gt2("", value -> value instanceof String);
    /** android.net.Uri values. */
    public static final ht2 a_13 = new gt2(Uri.EMPTY, value -> value instanceof Uri);

    private it2() {
    }
}
