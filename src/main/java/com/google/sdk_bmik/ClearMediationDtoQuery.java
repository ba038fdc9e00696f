package com.google.sdk_bmik;

import sdk.shared.core.Database;
import sdk.shared.core.QueryBase;

/**
 * Deletes every row of mediation_dto. The query has no filter.
 */
public class ClearMediationDtoQuery extends QueryBase {

    public ClearMediationDtoQuery(AdsDatabaseDao adsDatabaseDao, Database database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM mediation_dto";
    }
}
