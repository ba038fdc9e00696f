/*
 * Room insertion adapter that writes InterFloorAdsDto rows into inter_floor_dto, using the DAO's
 * converter to store the inters list as a string column.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.InterFloorAdsDto;

public class InterFloorAdsInsertAdapter extends EntityInsertionAdapter {
    public final AdsDatabaseDao database;

    public InterFloorAdsInsertAdapter(AdsDatabaseDao adsDatabaseDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = adsDatabaseDao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `inter_floor_dto` (`idAuto`,`inters`,`loadMode`,`adsName`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        InterFloorAdsDto entity = (InterFloorAdsDto) o;
        // Placeholders are 1-based and follow the column order in createQuery: idAuto, inters,
        // loadMode, adsName.
        statement.bindLong(1, entity.getIdAuto());
        // A null converter result is stored as SQL NULL, like the other nullable columns.
        String fromList = this.database.bannerFloorDetailConverter.fromList(entity.getInters());
        if (fromList == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fromList);
        }
        if (entity.getLoadMode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getLoadMode());
        }
        if (entity.getAdsName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getAdsName());
        }
    }
}
