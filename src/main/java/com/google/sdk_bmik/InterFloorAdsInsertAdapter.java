package com.google.sdk_bmik;

import app.core.i62;
import app.core.vo0;
import app.core.wk2;

import com.meltato.android.sdk.model.dto.InterFloorAdsDto;

public class InterFloorAdsInsertAdapter extends vo0 {
    public final AdsDatabaseDao database;

    public InterFloorAdsInsertAdapter(AdsDatabaseDao adsDatabaseDao, i62 roomDatabase) {
        super(roomDatabase);
        this.database = adsDatabaseDao;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) binds NULL in place of an idAuto of 0. On a unique-key conflict, OR REPLACE
        // replaces the existing row instead of failing.
        return "INSERT OR REPLACE INTO `inter_floor_dto` (`idAuto`,`inters`,`loadMode`,`adsName`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(wk2 statement, Object o) {
        InterFloorAdsDto entity = (InterFloorAdsDto) o;
        // Indices 1 to 4 follow the column order in createQuery. A null converter result, loadMode
        // or adsName goes through statement.p instead of statement.k.
        statement.m(1, entity.getIdAuto());
        String fromList = this.database.bannerFloorDetailConverter.fromList(entity.getInters());
        if (fromList == null) {
            statement.p(2);
        } else {
            statement.k(2, fromList);
        }
        if (entity.getLoadMode() == null) {
            statement.p(3);
        } else {
            statement.k(3, entity.getLoadMode());
        }
        if (entity.getAdsName() == null) {
            statement.p(4);
        } else {
            statement.k(4, entity.getAdsName());
        }
    }
}
