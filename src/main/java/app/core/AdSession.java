/*
 * Base for ad sessions. createSession returns an ActiveAdSession only once the shared SdkState is
 * activated, and otherwise throws IllegalStateException.
 */
package app.core;

public abstract class AdSession {
    public AdSessionStatePublisher publisher;

    public abstract void finish();

    public static ActiveAdSession createSession(AdSessionConfig config, SessionContext context) {
        if (SdkState.shared.activated) {
            return new ActiveAdSession(config, context);
        }
        throw new IllegalStateException("Method called before OM SDK activation");
    }
}
