/*
 * Holder for the base and variable binders. The constructor rejects null for all three arguments
 * through Kotlin checks that throw a NullPointerException naming the parameter. It keeps only the
 * two binders.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DivBinderHolder {
    public final DivBaseBinder baseBinder;
    public final DivVariableBinder variableBinder;

    public DivBinderHolder(DivBaseBinder baseBinder, DivVariableBinder variableBinder, ScheduleConfig divActionHandler) {
        Intrinsics.checkNotNullParameter(baseBinder, "baseBinder");
        Intrinsics.checkNotNullParameter(variableBinder, "variableBinder");
        Intrinsics.checkNotNullParameter(divActionHandler, "divActionHandler");
        this.baseBinder = baseBinder;
        this.variableBinder = variableBinder;
    }
}
