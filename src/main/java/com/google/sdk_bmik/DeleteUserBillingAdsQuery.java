package com.google.sdk_bmik;

import app.core.SqlDatabase;
import app.core.SqlStatement;

public class DeleteUserBillingAdsQuery extends SqlStatement {
    public DeleteUserBillingAdsQuery(AdsDatabaseDao repository, SqlDatabase roomDatabase) {
        super(roomDatabase);
    }

    public String createQuery() {
        return "DELETE FROM user_billing_ads_dto";
    }
}
