package com.meltato.android.sdk.model.db;

import app.core.BaseDatabase;

import com.google.sdk_bmik.AdsDatabaseFactory;
import com.google.sdk_bmik.AdsListener;

public abstract class CommonAdsDatabase extends BaseDatabase {
    public static final AdsDatabaseFactory Companion = new AdsDatabaseFactory();

    /**
     * Subclasses supply the data access object. The implementation caches a single instance.
     */
    public abstract AdsListener adsDao();
}
