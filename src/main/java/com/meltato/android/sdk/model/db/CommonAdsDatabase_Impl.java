/*
 * Room implementation of CommonAdsDatabase: it builds the SQLite open helper, names ten tables for
 * change tracking, declares no migrations or converter needs, and lazily creates one
 * AdsDatabaseDao. clearAllTables deletes from the same ten tables listed in
 * createInvalidationTracker, so a table added to one list belongs in the other.
 */
package com.meltato.android.sdk.model.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.migration.Migration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.InvalidationTracker;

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
    /**
     * Set at most once, under the lock in adsDao; volatile lets the unlocked first read see a
     * fully built DAO.
     */
    public volatile AdsDatabaseDao adsDatabaseDao;

    /**
     * The schema delegate (AdsDatabaseCallback) reads RoomDatabase's protected callback list and
     * sets the open connection through these: callbacks is filled in init, supportDb and the
     * invalidation tracker in initInvalidation.
     */
    public List<RoomDatabase.Callback> callbacks;
    public SupportSQLiteDatabase supportDb;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        // super.init has already called createOpenHelper by this point, so callbacks is still
        // unset while the helper and its delegate are being built.
        this.callbacks = this.mCallbacks;
    }

    public final void initInvalidation(SupportSQLiteDatabase db) {
        // Copies supportDb into Room's protected connection field, so supportDb must be assigned
        // before this runs or Room's field becomes null.
        this.mDatabase = this.supportDb;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings are Room's identity hash and legacy hash, compared with what an existing
        // database file records when it is opened.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new AdsDatabaseCallback(this, 221), "b57811dfaca7dc981f868315edf75d59", "03ae41269c2e1df62448b3b1cda5d0ae");
        Context context = configuration.context;
        if (context != null) {
            SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(_openCallback).build();
            return configuration.sqliteOpenHelperFactory.create(config);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
        // AdsListener needs no type converters; Room checks this map against the converters
        // supplied in the configuration.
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
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the
        // recheck inside synchronized stops two threads each creating one.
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
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        // Writes to any of these ten tables are reported to observers; no shadow tables or views
        // are mapped, hence the empty maps.
        return new InvalidationTracker(CommonAdsDatabase_Impl.this, _shadowTablesMap, _viewTables, "banner_ads_dto", "full_ads_dto", "open_ads_dto", "other_ads_dto", "rewarded_ads_dto", "user_billing_ads_dto", "open_ads_default_dto", "banner_floor_dto", "inter_floor_dto", "mediation_dto");
    }

    @Override
    public final void clearAllTables() {
        // RoomDatabase declares this abstract; it empties every table in one transaction.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The ten deletes share one transaction: if any throws, setTransactionSuccessful is
            // skipped and endTransaction rolls them all back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `banner_ads_dto`");
            _db.execSQL("DELETE FROM `full_ads_dto`");
            _db.execSQL("DELETE FROM `open_ads_dto`");
            _db.execSQL("DELETE FROM `other_ads_dto`");
            _db.execSQL("DELETE FROM `rewarded_ads_dto`");
            _db.execSQL("DELETE FROM `user_billing_ads_dto`");
            _db.execSQL("DELETE FROM `open_ads_default_dto`");
            _db.execSQL("DELETE FROM `banner_floor_dto`");
            _db.execSQL("DELETE FROM `inter_floor_dto`");
            _db.execSQL("DELETE FROM `mediation_dto`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves the deletions from the log into the main file, and
            // VACUUM, which SQLite refuses inside a transaction, runs only when none is still
            // open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
