package app.core;

/** Store part of a {@link ContextService}. */
public class ServiceStore {
}
