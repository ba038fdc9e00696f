// Stand-in for DivKit's parsing converters (R8 short name pw1) (DivKit is not served here).
package app.core;

public final class pw1 {
    /** String to android.net.Uri. */
    public static final pw1$e a_10 = new pw1$e();

    private pw1() {
    }
}
