package app.core;

/**
 * Written for the copies: stands in for the IAB Open Measurement SDK's running ad session (the OM SDK copy these files come from is not served here).
 */
public final class ActiveAdSession extends AdSession {
    public final AdSessionConfig config;
    public final SessionContext context;
    public boolean finished;

    public ActiveAdSession(AdSessionConfig config, SessionContext context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public void finish() {
        finished = true;
    }
}
