package app.core;

import android.view.View;

/**
 * A two-line item whose lines are separated by a divider view.
 */
public interface TwoLineView {
    View getDivider();
}
