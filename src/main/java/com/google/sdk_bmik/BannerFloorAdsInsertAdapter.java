/*
 * Room insertion adapter that writes BannerFloorAdsDto entities into banner_floor_dto. createQuery
 * supplies the upsert statement, and bind fills its six placeholders from one entity. The three ad
 * lists are turned into strings by the converter held by the DAO passed to the constructor.
 */
package com.google.sdk_bmik;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;

public class BannerFloorAdsInsertAdapter extends EntityInsertionAdapter {

    public final AdsDatabaseDao database;

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `banner_floor_dto` (`idAuto`,`banners`,`natives`,`bannerClps`,`loadMode`,`adsName`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        BannerFloorAdsDto entity = (BannerFloorAdsDto) value;
        // Placeholder indexes are 1-based and follow the column order in createQuery; a null
        // converted list or null string is bound as SQL NULL.
        statement.bindLong(1, entity.getIdAuto());
        String it1 = this.database.bannerFloorDetailConverter.fromList(entity.getBanners());
        if (it1 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, it1);
        }
        String it2 = this.database.bannerFloorDetailConverter.fromList(entity.getNatives());
        if (it2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, it2);
        }
        String it3 = this.database.bannerFloorDetailConverter.fromList(entity.getBannerClps());
        if (it3 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, it3);
        }
        if (entity.getLoadMode() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getLoadMode());
        }
        if (entity.getAdsName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getAdsName());
        }
    }

    public BannerFloorAdsInsertAdapter(AdsDatabaseDao $outer, RoomDatabase $super) {
        super($super);
        this.database = $outer;
    }
}
