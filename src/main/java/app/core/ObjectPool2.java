package app.core;

/** Pool part of a {@link CompositeService}. */
public class ObjectPool2 {
}
