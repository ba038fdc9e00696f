/*
 * Checks that the given view and its log id are non-null, throwing otherwise, and keeps neither of
 * them.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public class DivViewWrapper extends BaseDivHandler {

    public DivViewWrapper(DivView divView) {
        Intrinsics.checkNotNullParameter(divView, "divView");
        String divId = divView.getLogId();
        Intrinsics.checkNotNullParameter(divId, "divId");
    }
}
