// Stand-in for DivKit's field defaults holder, under the name DefaultSpec (DivKit is not served here).
package app.core;

public final class DefaultSpec {
}
