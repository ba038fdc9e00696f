package app.core;

/**
 * Something that is updated when a node it depends on is resolved.
 */
public interface RunDependency {
    void update(RunDependency dependency);
}
