package app.core;

/**
 * Binding over a call support and a probe support, both kept as given.
 */
public class BaseBinding {
    public final CallSupport callSupport;
    public final ProbeSupport probeSupport;

    public BaseBinding(CallSupport callSupport, ProbeSupport probeSupport) {
        this.callSupport = callSupport;
        this.probeSupport = probeSupport;
    }
}
