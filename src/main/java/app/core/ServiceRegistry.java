package app.core;

/** Registry part of a service. */
public class ServiceRegistry {
}
