/*
 * Holds a non-null Div2View, an attached flag starting false and an empty list of pending items.
 */
package app.core;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateTracker {
    public boolean attached;
    public final Div2View div2View;
    public final ArrayList pendingItems;

    public ViewStateTracker(Div2View div2View) {
        Intrinsics.checkNotNullParameter(div2View, "div2View");
        this.div2View = div2View;
        this.pendingItems = new ArrayList<>();
    }
}
