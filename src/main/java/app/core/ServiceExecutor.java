package app.core;

/** Executor part of a {@link CompositeService}. */
public class ServiceExecutor {
}
