/*
 * Suspend block that reads saved open-ad settings from the open_ads_dto table through the
 * repository's DAO and returns their item list. Only the first row is used: its columns are read
 * into an OpenAdsDetails, with item_ads turned into a list by the DAO's converter. The query runs
 * synchronously inside invokeSuspend, and null is returned when the table has no rows.
 */
package com.google.sdk_bmik;

import android.database.Cursor;

import kotlin.jvm.functions.Function2;
import androidx.room.util.CursorUtil;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.OpenAdsDetails;
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;

import java.util.List;

public final class LoadOpenAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AdsRepository database;

   public LoadOpenAdsCoroutine(AdsRepository repository, Continuation continuation) {
      super(2, continuation);
      this.database = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LoadOpenAdsCoroutine(this.database, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return new LoadOpenAdsCoroutine(this.database, (Continuation)continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The repository's DAO field is cast to AdsDatabaseDao to reach its database and its
      // converter.
      AdsDatabaseDao dao = (AdsDatabaseDao)this.database.commonFileDao;
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM open_ads_dto", 0);
      // Room throws here if this is called inside a suspending transaction.
      dao.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(dao.database, query, false);
      List list;
      OpenAdsDetails details;
      try {
         // Each lookup throws if its column is missing, before any row is read.
         int idAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
         int itemAdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_ads");
         int firstAdsModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_ads_mode");
         int inAppAdsModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "in_app_ads_mode");
         int expiredDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expired_date");
         boolean moveToFirst = cursor.moveToFirst();
         list = null;
         if(moveToFirst) {
            int idAuto = cursor.getInt(idAutoIndex);
            // A null item_ads is handed to the converter as null rather than skipped.
            String itemAdsJson = cursor.isNull(itemAdsIndex) ? null : cursor.getString(itemAdsIndex);
            List<OpenAdsItemDetails> itemAds = dao.openAdsDetailConverter.toList(itemAdsJson);
            String firstAdsMode = cursor.isNull(firstAdsModeIndex) ? null : cursor.getString(firstAdsModeIndex);
            String inAppAdsMode = cursor.isNull(inAppAdsModeIndex) ? null : cursor.getString(inAppAdsModeIndex);
            String expiredDate = cursor.isNull(expiredDateIndex) ? null : cursor.getString(expiredDateIndex);
            details = new OpenAdsDetails(idAuto, itemAds, firstAdsMode, inAppAdsMode, expiredDate);
         } else {
            details = null;
         }
      } finally {
         cursor.close();
         query.release();
      }

      // list is never assigned, so an empty table yields null.
      return details != null ? details.getItemAds() : list;
   }
}
