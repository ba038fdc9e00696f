package com.google.sdk_bmik;

import sdk.shared.core.DatabaseBase;
import sdk.shared.core.SharedStatement;

public class DeleteOpenAdsDefaultQuery extends SharedStatement {
    public DeleteOpenAdsDefaultQuery(AdsDatabaseDao database, DatabaseBase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // Clears every row of the table, since there is no WHERE clause.
        return "DELETE FROM open_ads_default_dto";
    }
}
