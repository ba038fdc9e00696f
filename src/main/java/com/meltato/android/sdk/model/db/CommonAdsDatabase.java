/*
 * Abstract Room database exposing one DAO accessor typed as AdsListener, with an
 * AdsDatabaseFactory held in the static Companion field.
 */
package com.meltato.android.sdk.model.db;

import androidx.room.RoomDatabase;

import com.google.sdk_bmik.AdsDatabaseFactory;
import com.google.sdk_bmik.AdsListener;

public abstract class CommonAdsDatabase extends RoomDatabase {
    public static final AdsDatabaseFactory Companion = new AdsDatabaseFactory();

    public abstract AdsListener adsDao();
}
