/*
 * Plain holder for one layout chain's state. The owning widget, orientation and mirrored flag are
 * set at construction. The first and last widget references, counts, matched list, weight total
 * and status flags are public fields that other code fills in and reads; weightSum and resolved
 * start at zero and false.
 */
package app.core;

import java.util.ArrayList;

// Holds the widgets, counters and flags of one layout chain.
public final class LayoutSlot {
    public final LayoutWidget widget;
    public LayoutWidget start;
    public float weightSum = 0.0f;
    public final int orientation;
    public int count;
    public int matchedCount;
    public ArrayList<LayoutWidget> matchedWidgets;
    public LayoutWidget end;
    public LayoutWidget visibleStart;
    public LayoutWidget visibleEnd;
    public LayoutWidget matchedStart;
    public LayoutWidget matchedEnd;
    public boolean resolved = false;
    public boolean mirrored;
    public boolean visited;
    public boolean complete;
    public boolean optimized;

    public LayoutSlot(LayoutWidget widget, int orientation, boolean mirrored) {
        this.widget = widget;
        this.orientation = orientation;
        this.mirrored = mirrored;
    }
}
