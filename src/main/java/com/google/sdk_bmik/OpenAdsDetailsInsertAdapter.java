/*
 * Room insertion adapter that writes OpenAdsDetails entities into open_ads_dto, replacing a row
 * whose insert would conflict. bind fills the five placeholders in the column order given by
 * createQuery.
 */
package com.google.sdk_bmik;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.OpenAdsDetails;

public class OpenAdsDetailsInsertAdapter extends EntityInsertionAdapter {
   public final AdsDatabaseDao database;

   public OpenAdsDetailsInsertAdapter(AdsDatabaseDao database, RoomDatabase roomDatabase) {
      super(roomDatabase);
      this.database = database;
   }

   @Override
   public String createQuery() {
      // nullif(?, 0) inserts an idAuto of 0 as NULL rather than 0. Any other idAuto value is
      // inserted as given.
      return "INSERT OR REPLACE INTO `open_ads_dto` (`idAuto`,`item_ads`,`first_ads_mode`,`in_app_ads_mode`,`expired_date`) VALUES (nullif(?, 0),?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object entity) {
      OpenAdsDetails details = (OpenAdsDetails) entity;
      statement.bindLong(1, (long) details.getIdAuto());
      // The item-ads list is stored as one string produced by the DAO's converter. A null from the
      // converter is bound as SQL NULL.
      String itemAds = this.database.openAdsDetailConverter.fromList(details.getItemAds());
      if (itemAds == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, itemAds);
      }

      // Each of the three string columns is bound as NULL when its getter returns null.
      if (details.getFirstAdsMode() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, details.getFirstAdsMode());
      }

      if (details.getInAppAdsMode() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, details.getInAppAdsMode());
      }

      if (details.getExpiredDate() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, details.getExpiredDate());
      }

   }
}
