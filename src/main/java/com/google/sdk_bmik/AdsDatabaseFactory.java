package com.google.sdk_bmik;

import android.content.Context;

import sdk.shared.core.DatabaseBase;
import sdk.shared.core.DatabaseBuilders;
import app.core.Preconditions;

import com.meltato.android.sdk.model.db.CommonAdsDatabase;

public final class AdsDatabaseFactory {
    public final CommonAdsDatabase createDatabase(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        AdsDatabaseFactory companion = CommonAdsDatabase.Companion;
        CommonAdsDatabase database;
        // Holding the instance lock keeps concurrent calls from building at the same time. Each
        // call still builds its own database.
        synchronized (this) {
            DatabaseBase.Builder builder = DatabaseBuilders.databaseBuilder(context, "bmik_common_ads_database.db", CommonAdsDatabase.class);
            builder.requireMigration = false;
            builder.allowMainThreadQueries = true;
            database = (CommonAdsDatabase) builder.build();
        }
        return database;
    }
}
