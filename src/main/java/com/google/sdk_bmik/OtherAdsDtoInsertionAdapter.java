/*
 * A Room insertion adapter for OtherAdsDto. createQuery supplies the INSERT OR REPLACE statement,
 * and bind fills its seven parameters: first the id, then six lists converted to text through the
 * DAO's backupDetailConverter.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.OtherAdsDto;

public class OtherAdsDtoInsertionAdapter extends EntityInsertionAdapter {
   public final AdsDatabaseDao dao;

   public OtherAdsDtoInsertionAdapter(AdsDatabaseDao dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   public void bind(SupportSQLiteStatement statement, Object entity) {
      OtherAdsDto dto = (OtherAdsDto)entity;
      // The query wraps this parameter in nullif(?, 0), so an idAuto of 0 is inserted as NULL
      // instead of 0.
      statement.bindLong(1, (long)dto.getIdAuto());
      String json = this.dao.backupDetailConverter.fromList(dto.getOtherFull());
      // Parameter indexes follow the column order in createQuery: 2 is otherFull, 3 otherBanner, 4
      // otherNative, 5 otherNativeBanner, 6 otherOpen and 7 otherReward. A null conversion binds
      // SQL NULL.
      if(json == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, json);
      }

      json = this.dao.backupDetailConverter.fromList(dto.getOtherBanner());
      if(json == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, json);
      }

      json = this.dao.backupDetailConverter.fromList(dto.getOtherNative());
      if(json == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, json);
      }

      json = this.dao.backupDetailConverter.fromList(dto.getOtherNativeBanner());
      if(json == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, json);
      }

      json = this.dao.backupDetailConverter.fromList(dto.getOtherOpen());
      if(json == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, json);
      }

      json = this.dao.backupDetailConverter.fromList(dto.getOtherReward());
      if(json == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, json);
      }

   }

   /**
    * OR REPLACE makes a key conflict replace the stored row instead of failing the insert.
    */
   public String createQuery() {
      return "INSERT OR REPLACE INTO `other_ads_dto` (`idAuto`,`otherFull`,`otherBanner`,`otherNative`,`otherNativeBanner`,`otherOpen`,`otherReward`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
   }
}
