package app.core;

/**
 * A listener for DRM key events in the no-argument form the merged CallbackDispatcher calls
 * (ExoPlayer's DRM session listener before its callbacks took the window index and period id).
 */
public interface DrmEventListener {
    void onDrmKeysLoaded();
}
