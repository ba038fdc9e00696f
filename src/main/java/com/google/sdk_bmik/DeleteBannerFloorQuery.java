package com.google.sdk_bmik;

import app.core.hd2;
import app.core.i62;

/**
 * Removes every row of banner_floor_dto. adsDatabaseDao is not kept.
 */
public class DeleteBannerFloorQuery extends hd2 {
    public DeleteBannerFloorQuery(AdsDatabaseDao adsDatabaseDao, i62 database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM banner_floor_dto";
    }
}
