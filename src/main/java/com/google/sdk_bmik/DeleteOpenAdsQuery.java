package com.google.sdk_bmik;

import app.core.Database;
import app.core.SqlStatement;

/**
 * Statement that removes every row from open_ads_dto; it has no WHERE clause.
 */
@SuppressWarnings("SpellCheckingInspection")
public class DeleteOpenAdsQuery extends SqlStatement {
    @Override
    public String createQuery() {
        StringBuilder sb = new StringBuilder()
                .append("DELETE FROM ")
                .append("open_ads_dto");
        return sb.toString();
    }

    public DeleteOpenAdsQuery(AdsDatabaseDao dao, Database database) {
        super(database);
    }
}
