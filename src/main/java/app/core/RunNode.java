package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A position in a layout pass that other nodes or runs may wait on. Once resolved it keeps its
 * value and tells every target.
 */
public class RunNode implements RunDependency {
    public int value;
    public boolean resolved;
    /** What the node stands for; the barrier runs use 4 to 7. */
    public int type;
    public final List<RunDependency> targets = new ArrayList<>();
    public final List<RunNode> dependencies = new ArrayList<>();

    /**
     * Does nothing once resolved; otherwise records the value and updates every target.
     */
    public void resolve(int value) {
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (RunDependency target : new ArrayList<>(targets)) {
            target.update(target);
        }
    }

    /**
     * Forgets the value and every link, so the node can be resolved again.
     */
    public void reset() {
        resolved = false;
        value = 0;
        targets.clear();
        dependencies.clear();
    }

    @Override
    public void update(RunDependency dependency) {
    }
}
