package app.core;

/**
 * A lifecycle holder that also exposes a store for its saved state.
 */
public interface SavedStateOwner extends LifecycleHolder {

	public SavedStateStore getSavedStateRegistry();
}
