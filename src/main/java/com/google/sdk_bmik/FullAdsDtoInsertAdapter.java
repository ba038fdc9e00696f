/*
 * Room insertion adapter that writes FullAdsDto rows into full_ads_dto. createQuery supplies an
 * INSERT OR REPLACE statement, and bind fills its eight placeholders in column order from one
 * entity, binding SQL NULL for each null string. The fullAdsDetails list is stored as one string
 * made by the owning DAO's converter, so reading it back depends on the same converter.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.FullAdsDto;

public class FullAdsDtoInsertAdapter extends EntityInsertionAdapter {
  public final AdsDatabaseDao dao;

  @Override
  public void bind(SupportSQLiteStatement statement, Object entity) {
    FullAdsDto value = (FullAdsDto)entity;
    // The query wraps this value in nullif(?, 0), so an id of 0 is stored as NULL; if idAuto is
    // the integer primary key, the database then generates the id instead of replacing row 0.
    statement.bindLong(1, value.getIdAuto());
    if (value.getStartId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getStartId());
    }
    if (value.getStartAdsName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getStartAdsName());
    }
    if (value.getInAppId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getInAppId());
    }
    if (value.getInAppAdsName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getInAppAdsName());
    }
    // The list is converted on every bind; a null result from the converter is stored as NULL.
    final String tmp = this.dao.fullAdsDetailConverter.fromList(value.getFullAdsDetails());
    if (tmp == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, tmp);
    }
    if (value.getCustomAppId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getCustomAppId());
    }
    if (value.getCustomAppAdsName() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getCustomAppAdsName());
    }
  }

  public FullAdsDtoInsertAdapter(AdsDatabaseDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final StringBuilder _sqlBuilder = new StringBuilder();
    // The column order here must match bind indexes 1 to 8; reordering one side without the other
    // writes values into the wrong columns.
    _sqlBuilder.append("INSERT OR REPLACE INTO `full_ads_dto` (`idAuto`,`startId`,`startAdsName`,`inAppId`,`inAppAdsName`,`fullAdsDetails`,`customAppId`,`customAppAdsName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)");
    return _sqlBuilder.toString();
  }
}
