package app.core;

/**
 * The same as OpenRecoveryCallback, for systems below API 22, where notification access is not
 * checked first.
 */
public final class OpenRecoveryFallbackCallback extends OpenRecoveryCallback {
    public OpenRecoveryFallbackCallback(RecoveryFeatureFragment fragment) {
        super(fragment);
    }
}
