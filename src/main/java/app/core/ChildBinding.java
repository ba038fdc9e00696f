/*
 * Final BaseBinding that passes both support objects unchanged to its superclass.
 */
package app.core;

public final class ChildBinding extends BaseBinding {
    public ChildBinding(CallSupport callSupport, ProbeSupport probeSupport) {
        super(callSupport, probeSupport);
    }
}
