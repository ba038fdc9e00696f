package com.google.sdk_bmik;

import android.database.Cursor;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.CursorUtil;
import app.core.DbUtil;
import app.core.SqlQuery;
import app.core.SuspendLambdaBase;
import app.core.Unit;

import com.meltato.android.sdk.model.dto.SdkMediationDto;

/**
 * Reads mediation_dto and returns the first row as an SdkMediationDto. Returns null when the table
 * is empty.
 */
public final class MediationDtoQueryCoroutine extends SuspendLambdaBase implements BinaryAction {
   public final SdkDataRepository database;

   public MediationDtoQueryCoroutine(SdkDataRepository database, Continuation2 completion) {
      super(2, completion);
      this.database = database;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return new MediationDtoQueryCoroutine(this.database, (Continuation2) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      AdsDatabaseDao dao = (AdsDatabaseDao) this.database.dao;
      dao.getClass();
      SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM mediation_dto");
      dao.database.verifyAccess();
      Cursor cursor = DbUtil.query(dao.database, query, false);

      Object mediation;
      try {
         int idAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idAuto");
         int bannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner");
         int interIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inter");
         int openIndex = CursorUtil.getColumnIndexOrThrow(cursor, "open");
         String openValue = null;
         mediation = null;
         // Only the first row is used and any further rows are ignored. An empty result leaves
         // mediation null.
         if (cursor.moveToFirst()) {
            SdkMediationDto dto = new SdkMediationDto();
            dto.setIdAuto(cursor.getInt(idAutoIndex));
            String value;
            // A NULL column is passed to the converter as null rather than read as a string.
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
         // The cursor and query are released even if reading or converting a column throws.
         cursor.close();
         query.release();
      }

      return mediation;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new MediationDtoQueryCoroutine(this.database, completion);
   }
}
