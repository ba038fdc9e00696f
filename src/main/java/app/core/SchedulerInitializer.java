package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * What Firebase datatransport's work initializer hands to its critical section: the event store
 * whose active contexts are rescheduled and the scheduler that takes them. The initializer keeps
 * both private, so the merged CallbackDispatcher reaches them through this holder.
 */
public final class SchedulerInitializer {
    public final EventStore store;
    public final WorkScheduler scheduler;

    public SchedulerInitializer(EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
