/*
 * Builds the Room database for the ads cache in the file bmik_common_ads_database.db. Each call to
 * createDatabase constructs a new instance instead of returning a shared one.
 */
package com.google.sdk_bmik;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.Room;
import kotlin.jvm.internal.Intrinsics;

import com.meltato.android.sdk.model.db.CommonAdsDatabase;

public final class AdsDatabaseFactory {
    public final CommonAdsDatabase createDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AdsDatabaseFactory companion = CommonAdsDatabase.Companion;
        CommonAdsDatabase database;
        synchronized (this) {
            RoomDatabase.Builder builder = Room.databaseBuilder(context, CommonAdsDatabase.class, "bmik_common_ads_database.db");
            // If the stored schema version has no migration path, Room drops and recreates the
            // tables, so the cached rows are lost.
            builder.fallbackToDestructiveMigration();
            // Without this, Room throws when a query runs on the main thread.
            builder.allowMainThreadQueries();
            database = (CommonAdsDatabase) builder.build();
        }
        return database;
    }
}
