package com.google.sdk_bmik;

import app.core.DatabaseQuery;
import app.core.SupportDatabase;

/**
 * Deletes every row of rewarded_ads_dto. The DAO argument is not stored.
 */
public class RewardedAdsClearQuery extends DatabaseQuery {
    public RewardedAdsClearQuery(AdsDatabaseDao $adsDatabaseDao_Impl,
            SupportDatabase __db) {
        super(__db);
    }
    @Override
    public String createQuery() {
        final String _query = "DELETE FROM rewarded_ads_dto";
        return _query;
    }
}
