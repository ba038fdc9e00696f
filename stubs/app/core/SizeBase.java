// Stand-in for DivKit's size value (DivKit is not served here).
package app.core;

/**
 * A size of a div; a fixed size is the one the copies name.
 */
public abstract class SizeBase {
    public static final class Fixed extends SizeBase {
        final Expression<Long> value;
        final Expression<SizeUnit> unit;

        public Fixed(Expression<Long> value, Expression<SizeUnit> unit) {
            this.value = value;
            this.unit = unit;
        }
    }
}
