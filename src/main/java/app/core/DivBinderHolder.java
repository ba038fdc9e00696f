package app.core;

public final class DivBinderHolder {
    public final StreamSource baseBinder;
    public final DivVariableBinder variableBinder;

    /**
     * All three arguments must be non-null. Only the two binders are kept as fields.
     */
    public DivBinderHolder(StreamSource baseBinder, DivVariableBinder variableBinder, ScheduleConfig divActionHandler) {
        Preconditions.checkNotNullParameter(baseBinder, "baseBinder");
        Preconditions.checkNotNullParameter(variableBinder, "variableBinder");
        Preconditions.checkNotNullParameter(divActionHandler, "divActionHandler");
        this.baseBinder = baseBinder;
        this.variableBinder = variableBinder;
    }
}
