package com.google.sdk_bmik;

import app.core.QueryDatabase;
import app.core.RoomQuery;

/**
 * Deletes every row of inter_floor_dto without any filter.
 */
public class DeleteInterFloorQuery extends RoomQuery {
    public DeleteInterFloorQuery(AdsDatabaseDao adsDatabaseDao, QueryDatabase queryDatabase) {
        super(queryDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM inter_floor_dto";
    }
}
