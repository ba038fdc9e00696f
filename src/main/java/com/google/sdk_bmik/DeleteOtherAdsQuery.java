package com.google.sdk_bmik;

import app.core.DatabaseHandle;
import app.core.QueryStatement;

public class DeleteOtherAdsQuery extends QueryStatement {
   public DeleteOtherAdsQuery(AdsDatabaseDao this$0, DatabaseHandle __db) {
      super(__db);
   }

   @Override
   public String createQuery() {
      // Deletes every row, and the statement takes no bind arguments.
      return "DELETE FROM other_ads_dto";
   }
}
