package app.core;

/** Scheduler part of a {@link ContextService}. */
public class ServiceScheduler {
}
