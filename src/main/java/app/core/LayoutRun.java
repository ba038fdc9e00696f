package app.core;

/**
 * The part of a layout pass that places one widget along one axis, from its start node.
 */
public abstract class LayoutRun implements RunDependency {
    public LayoutWidget widget;
    /** The group of runs this run was put in, or null. */
    public Object runGroup;
    public RunNode start = new RunNode();
    public RunNode end = new RunNode();

    public LayoutRun(LayoutWidget widget) {
        this.widget = widget;
    }

    public abstract void apply();

    public abstract void applyToWidget();

    public abstract void clear();

    public abstract boolean supportsWrap();
}
