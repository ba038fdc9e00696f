/*
 * Pairs a fixed unit id and priority with two mutable flags. The flags can be updated as requests
 * finish, while the unit's identity stays the same.
 */
package com.meltato.android.sdk.model.dto;

/**
 * Load state of one open-ads unit while several are requested at once.
 */
public final class OpenAdsCheckLoadedItem {
    private final String openAdId;
    /**
     * loaded and loadedSuccess have separate setters, so any combination of the two can be stored;
     * nothing in this class ties one to the other.
     */
    private boolean loaded;
    private boolean loadedSuccess;
    /**
     * priority has no setter, and nothing in this class orders items by it.
     */
    private final int priority;

    public OpenAdsCheckLoadedItem(String openAdId, boolean loaded, boolean loadedSuccess, int priority) {
        this.openAdId = openAdId;
        this.loaded = loaded;
        this.loadedSuccess = loadedSuccess;
        this.priority = priority;
    }

    public final String getOpenAdId() {
        return this.openAdId;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final boolean isLoadedSuccess() {
        return this.loadedSuccess;
    }

    public final void setLoadedSuccess(boolean loadedSuccess) {
        this.loadedSuccess = loadedSuccess;
    }

    public final int getPriority() {
        return this.priority;
    }
}
