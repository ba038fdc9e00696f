/*
 * Lays out a barrier widget inside a dependency-graph layout solver. apply wires the barrier's
 * start node to the start or end run node of each child on one axis, chosen by barrierType. It
 * also links that node to the widget's own start and end nodes. update then resolves the start
 * node from the children's values, and applyToWidget copies the result to the widget's horizontal
 * or vertical position. clear drops the run group and resets the start node so the graph can be
 * rebuilt.
 */
package app.core;

import java.util.Iterator;

public final class ChainConstraintBehavior extends LayoutRun {
    @Override
    public final void update(RunDependency dependency) {
        RunNode start;
        // update expects widget to be a BarrierWidget; any other widget makes this cast throw
        // ClassCastException.
        BarrierWidget barrier = (BarrierWidget) this.widget;
        int barrierType = barrier.barrierType;
        Iterator it = this.start.dependencies.iterator();
        // min uses -1 as its no-value-yet marker. count holds the largest value seen and starts at
        // 0, so negative values never raise it.
        int min = -1;
        int count = 0;
        while (it.hasNext()) {
            RunNode next = (RunNode) it.next();
            int value = next.value;
            if (min == -1 || value < min) {
                min = value;
            }
            if (count < value) {
                count = value;
            }
        }
        // Types 0 and 2 take the smallest dependency value, the others the largest.
        if (!(barrierType == 0 || barrierType == 2)) {
            // Example: dependency values 10, 40 and 25 with margin 8 resolve to 48 here. Types 0
            // and 2 take the path below and resolve to 18 instead.
            this.start.resolve(count + barrier.margin);
            return;
        }
        start = this.start;
        // With no dependencies, min stays -1, so the start resolves to margin - 1. On the other
        // path it resolves to margin.
        count = min + barrier.margin;

        start.resolve(count);
    }

    @Override
    public final void apply() {
        LayoutWidget constraintWidget = this.widget;
        if (constraintWidget instanceof BarrierWidget) {
            this.start.resolved = true;
            BarrierWidget barrier = (BarrierWidget) constraintWidget;
            int barrierType = barrier.barrierType;
            boolean allowsGoneWidget = barrier.allowsGoneWidgets;
            int i = 0;
            // Type 0 watches the children's horizontal start nodes, type 1 their horizontal ends,
            // type 2 their vertical starts and type 3 their vertical ends. Node types 4 to 7 follow
            // that order.
            if (barrierType != 0) {
                RunNode node;
                if (barrierType != 1) {
                    if (barrierType == 2) {
                        this.start.type = 6;
                        while (i < barrier.widgetCount) {
                            LayoutWidget child = barrier.widgets[i];
                            // A child with visibility 8 is skipped unless allowsGoneWidgets is
                            // set. Each kept child node both targets the barrier start and is
                            // recorded as its dependency, so the edge is visible from both sides.
                            if (allowsGoneWidget || child.visibility != 8) {
                                node = child.verticalRun.start;
                                node.targets.add(this.start);
                                this.start.dependencies.add(node);
                            }
                            i++;
                        }
                        // The barrier's own start and end nodes on the same axis depend on the
                        // barrier start, so both follow its resolved value.
                        connectTo(this.widget.verticalRun.start);
                        connectTo(this.widget.verticalRun.end);
                    } else if (barrierType == 3) {
                        this.start.type = 7;
                        while (i < barrier.widgetCount) {
                            LayoutWidget child = barrier.widgets[i];
                            if (allowsGoneWidget || child.visibility != 8) {
                                node = child.verticalRun.end;
                                node.targets.add(this.start);
                                this.start.dependencies.add(node);
                            }
                            i++;
                        }
                        connectTo(this.widget.verticalRun.start);
                        connectTo(this.widget.verticalRun.end);
                    }
                    // Any type outside 0 to 3 wires nothing. Only the resolved flag set above
                    // remains.
                    return;
                }
                this.start.type = 5;
                while (i < barrier.widgetCount) {
                    LayoutWidget child = barrier.widgets[i];
                    if (allowsGoneWidget || child.visibility != 8) {
                        node = child.horizontalRun.end;
                        node.targets.add(this.start);
                        this.start.dependencies.add(node);
                    }
                    i++;
                }
                connectTo(this.widget.horizontalRun.start);
                connectTo(this.widget.horizontalRun.end);
                return;
            }
            this.start.type = 4;
            while (i < barrier.widgetCount) {
                LayoutWidget child = barrier.widgets[i];
                if (allowsGoneWidget || child.visibility != 8) {
                    RunNode node = child.horizontalRun.start;
                    node.targets.add(this.start);
                    this.start.dependencies.add(node);
                }
                i++;
            }
            connectTo(this.widget.horizontalRun.start);
            connectTo(this.widget.horizontalRun.end);
        }
    }

    @Override
    public final void applyToWidget() {
        LayoutWidget constraintWidget = this.widget;
        if (constraintWidget instanceof BarrierWidget) {
            int barrierType = ((BarrierWidget) constraintWidget).barrierType;
            // Types 0 and 1 are horizontal barriers and set horizontalPosition. Every other type
            // sets verticalPosition.
            if (barrierType == 0 || barrierType == 1) {
                this.widget.horizontalPosition = this.start.value;
                return;
            }
            this.widget.verticalPosition = this.start.value;
        }
    }

    @Override
    public final void clear() {
        this.runGroup = null;
        this.start.reset();
    }

    public ChainConstraintBehavior(LayoutWidget constraintWidget) {
        super(constraintWidget);
    }

    @Override
    public final boolean supportsWrap() {
        return false;
    }

    /**
     * Adds a two-way edge: this start gains the node as a target, and the node gains this start as
     * a dependency.
     */
    public final void connectTo(RunNode dependencyNode) {
        this.start.targets.add(dependencyNode);
        dependencyNode.dependencies.add(this.start);
    }
}
