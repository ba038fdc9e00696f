/*
 * Room statement that, when executed, deletes every row of the other_ads_dto table.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteOtherAdsQuery extends SharedSQLiteStatement {
   public DeleteOtherAdsQuery(AdsDatabaseDao this$0, RoomDatabase __db) {
      super(__db);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM other_ads_dto";
   }
}
