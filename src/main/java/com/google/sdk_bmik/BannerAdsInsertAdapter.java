/*
 * Writes one BannerAdsDto into the banner_ads_dto table through Room. createQuery supplies the
 * INSERT OR REPLACE statement, and bind fills its six placeholders from the entity in column
 * order. A row whose key matches an existing one replaces that row rather than failing.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.BannerAdsDto;

public class BannerAdsInsertAdapter extends EntityInsertionAdapter {
    /**
     * Holds the DAO whose adsDetailConverter turns the ad detail list into a single string column.
     */
    public final AdsDatabaseDao database;

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        // Room passes entities untyped, so anything other than a BannerAdsDto fails here with a
        // ClassCastException.
        BannerAdsDto entity = (BannerAdsDto) value;
        if (entity.getScreenName() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getScreenName());
        }
        if (entity.getBannerAdsType() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getBannerAdsType());
        }
        // The list is stored as one converted string, and a null conversion result becomes SQL
        // NULL.
        String _tmp = this.database.adsDetailConverter.fromList(entity.getAdsDetails());
        if (_tmp == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp);
        }
        if (entity.getLoadCustomMode() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getLoadCustomMode());
        }
        if (entity.getLoadCustomInAppMode() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.getLoadCustomInAppMode());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        stmt.bindLong(6, entity.isCollapseBanner() ? 1 : 0);
    }

    public BannerAdsInsertAdapter(AdsDatabaseDao dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `banner_ads_dto` (`screenName`,`bannerAdsType`,`adsDetails`,`loadCustomMode`,`loadCustomInAppMode`,`isCollapseBanner`) VALUES (?,?,?,?,?,?)";
    }
}
