/*
 * Holds the latest error-report state and pushes each new state to its registered listeners.
 * ReportUpdater is built over this object; it refills the error and warning lists and produces
 * those states.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ErrorAggregator {


    // 🔹 State management
    public ErrorState state;

    public ErrorPresenter contentMapper;

    /**
     * Holds Function1 callbacks, each invoked with every new state in insertion order; adding the
     * same callback twice has no effect.
     */
    public final LinkedHashSet listeners;

    // 🔹 Collections for tracking errors and warnings
    public final ArrayList errors;
    public final ArrayList warnings;

    // 🔹 Dependencies
    public final ClockSource errorCollectors;

    // 🔹 Builds the report from errors and warnings
    public final ReportUpdater reporter;


    public ErrorAggregator(ClockSource errorCollectors) {
        Intrinsics.checkNotNullParameter(errorCollectors, "errorCollectors");
        this.errorCollectors = errorCollectors;

        this.listeners = new LinkedHashSet();
        this.errors = new ArrayList();
        this.warnings = new ArrayList();
        this.reporter = new ReportUpdater(this);
        // Initial state before any report. The reporter is created earlier but reads state only
        // when it is invoked.
        this.state = new ErrorState(0);
    }

    public final void notifyState(ErrorState newState) {
        // The state is stored before notifying, so a listener that reads state sees the new value.
        this.state = newState;

        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(newState);
        }
    }

}
