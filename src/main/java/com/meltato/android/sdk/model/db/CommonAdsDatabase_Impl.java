package com.meltato.android.sdk.model.db;

import android.content.Context;

import app.core.DatabaseConfig;
import app.core.DatabaseMigration;
import app.core.DatabaseOpenCallback;
import app.core.SqliteOpenHelper;
import app.core.TableChangeTracker;

import com.google.sdk_bmik.AdsDatabaseCallback;
import com.google.sdk_bmik.AdsDatabaseDao;
import com.google.sdk_bmik.AdsListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CommonAdsDatabase_Impl extends CommonAdsDatabase {
    public static final int INITIAL_VALUE;
    public volatile AdsDatabaseDao adsDatabaseDao;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final SqliteOpenHelper createOpenHelper(DatabaseConfig configuration) {
        DatabaseOpenCallback _openCallback = new DatabaseOpenCallback(configuration, new AdsDatabaseCallback(this, 221), "b57811dfaca7dc981f868315edf75d59", "03ae41269c2e1df62448b3b1cda5d0ae");
        Context context = configuration.context;
        // A null context fails at once with IllegalArgumentException, before any helper is built.
        if (context != null) {
            SqliteOpenHelper.Config config = new SqliteOpenHelper.Config(context, configuration.name, _openCallback, false);
            return configuration.openHelperFactory.create(config);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List getAutoMigrations() {
        // No automatic migrations are declared, so this list is always empty.
        return Arrays.asList(new DatabaseMigration[0]);
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
        // AdsListener is registered here with no required type converters.
        _typeConvertersMap.put(AdsListener.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final AdsListener adsDao() {
        // Double-checked locking. The volatile field lets the fast path skip the lock. The second
        // check inside the lock stops two threads from each building a DAO.
        if (this.adsDatabaseDao != null) {
            return this.adsDatabaseDao;
        } else {
            synchronized (this) {
                if (this.adsDatabaseDao == null) {
                    this.adsDatabaseDao = new AdsDatabaseDao(this);
                }
                return this.adsDatabaseDao;
            }
        }
    }

    @Override
    public final TableChangeTracker createTableTracker() {
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        // Changes are tracked for every table named here. No shadow or view tables are mapped.
        return new TableChangeTracker(CommonAdsDatabase_Impl.this, _shadowTablesMap, _viewTables, "banner_ads_dto", "full_ads_dto", "open_ads_dto", "other_ads_dto", "rewarded_ads_dto", "user_billing_ads_dto", "open_ads_default_dto", "banner_floor_dto", "inter_floor_dto", "mediation_dto");
    }
}
