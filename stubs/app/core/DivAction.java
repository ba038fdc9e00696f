// Stand-in for DivKit's visibility action value (DivKit is not served here).
package app.core;

/**
 * A resolved visibility action: disappear duration, log limit, visibility percentage and log id.
 */
public final class DivAction implements Resolvable {
    public static final Object COMPANION = new Object();

    final Expression<Long> disappearDuration;
    final Expression<Long> logLimit;
    final Expression<Long> visibilityPercentage;
    final String logId;

    public DivAction(Expression<Long> disappearDuration, Expression<Long> logLimit,
                     Expression<Long> visibilityPercentage, String logId) {
        this.disappearDuration = disappearDuration;
        this.logLimit = logLimit;
        this.visibilityPercentage = visibilityPercentage;
        this.logId = logId;
    }
}
