/*
 * Coroutine body that reads the stored mediation configuration from the Room table mediation_dto,
 * using the DAO held by the repository. Only the first row is read. Its banner, inter and open
 * columns are each turned into detail objects by the DAO's converter. The result is an
 * SdkMediationDto, or null when the table has no rows.
 */
package com.google.sdk_bmik;

import android.database.Cursor;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.SdkMediationDto;

public final class MediationDtoQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AdsRepository database;

   public MediationDtoQueryCoroutine(AdsRepository database, Continuation completion) {
      super(2, completion);
      this.database = database;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Each invoke builds a fresh instance bound to the given continuation and runs it at once,
      // so no state carries over between runs.
      return new MediationDtoQueryCoroutine(this.database, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result passed to resume is rethrown before any database work starts.
      ResultKt.throwOnFailure(result);
      AdsDatabaseDao dao = (AdsDatabaseDao) this.database.commonFileDao;
      dao.getClass();
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mediation_dto", 0);
      // The query runs synchronously on the calling thread. Room's check here rejects a call made
      // inside a suspending transaction.
      dao.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(dao.database, query, false);

      Object mediation;
      try {
         // Each lookup throws when its column is missing, so a table lacking any of the four
         // columns fails here instead of reading the wrong data.
         int idAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
         int bannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner");
         int interIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inter");
         int openIndex = CursorUtil.getColumnIndexOrThrow(cursor, "open");
         // A NULL column is passed to the converter as null. openValue stays null unless the open
         // column holds a value.
         String openValue = null;
         mediation = null;
         if (cursor.moveToFirst()) {
            SdkMediationDto dto = new SdkMediationDto();
            dto.setIdAuto(cursor.getInt(idAutoIndex));
            String value;
            if (cursor.isNull(bannerIndex)) {
               value = null;
            } else {
               value = cursor.getString(bannerIndex);
            }

            dto.setBanner(dao.sdkMediationDetailConverter.toDto(value));
            if (cursor.isNull(interIndex)) {
               value = null;
            } else {
               value = cursor.getString(interIndex);
            }

            dto.setInter(dao.sdkMediationDetailConverter.toDto(value));
            if (!cursor.isNull(openIndex)) {
               openValue = cursor.getString(openIndex);
            }

            dto.setOpen(dao.sdkMediationDetailConverter.toDto(openValue));
            mediation = dto;
         }
      } finally {
         // The cursor and the pooled query are released even when reading the row throws.
         cursor.close();
         query.release();
      }

      return mediation;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new MediationDtoQueryCoroutine(this.database, completion);
   }
}
