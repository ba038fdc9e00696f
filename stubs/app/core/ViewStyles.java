// Stand-in for DivKit's view style (DivKit is not served here).
package app.core;

public final class ViewStyles {
    private ViewStyles() {
    }

    /** A background color to give a view. */
    public static final class Style {
        final Expression<Integer> backgroundColor;

        public Style(Expression<Integer> backgroundColor) {
            this.backgroundColor = backgroundColor;
        }
    }
}
