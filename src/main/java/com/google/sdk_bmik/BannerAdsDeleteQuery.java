package com.google.sdk_bmik;

import sdk.core.runtime.DatabaseBase;
import sdk.core.runtime.SharedStatement;

/**
 * Shared statement that removes every row of banner_ads_dto, with no filter.
 */
public class BannerAdsDeleteQuery extends SharedStatement {
    public BannerAdsDeleteQuery(AdsDatabaseDao adsDatabaseDao, DatabaseBase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM banner_ads_dto";
    }
}
