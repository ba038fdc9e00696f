package app.core;

/** Monitor part of a {@link CompositeService}. */
public class ServiceMonitor {
}
