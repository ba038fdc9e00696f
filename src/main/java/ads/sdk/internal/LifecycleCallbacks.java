package ads.sdk.internal;

/**
 * Marks the callback object that the SDK's process lifecycle observer holds.
 */
public interface LifecycleCallbacks {
}
