/*
 * Coroutine that inspects the default open-ad entries held in defaultAdsHolder and sets two
 * Firebase Analytics user properties. It sets df_open_has_expired to "expired" when no entry's
 * valid date equals today's date written as dd/MM/yyyy. It then selects the entry with the latest
 * valid date, falling back when date parsing fails, and stores that entry's valid date in
 * df_open_expired_date.
 */
package com.google.sdk_bmik;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class OpenAdsExpiredCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ObjectRef defaultAdsHolder;
   public final Context context;

   public OpenAdsExpiredCheckCoroutine(ObjectRef defaultAdsHolder, Context context, Continuation completion) {
      super(2, completion);
      this.defaultAdsHolder = defaultAdsHolder;
      this.context = context;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return new OpenAdsExpiredCheckCoroutine(this.defaultAdsHolder, this.context, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The same pattern formats today for the string match and parses each valid date for
      // ordering.
      SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
      long now = System.currentTimeMillis();
      String today = format.format(Long.valueOf(now));
      ObjectRef selected = new ObjectRef();
      List defaultAds = (List) this.defaultAdsHolder.element;
      Object latest = null;
      OpenAdsDefaultDetails todayDetails;
      // A null list counts as having no entry for today, so the expired property is set.
      if (defaultAds != null) {
         Iterator iterator = defaultAds.iterator();

         // first entry whose valid date is today
         while (true) {
            Object candidate;
            if (iterator.hasNext()) {
               candidate = iterator.next();
               boolean skip;
               if (today == null) {
                  skip = true;
               } else {
                  skip = !Intrinsics.areEqual(today, ((OpenAdsDefaultDetails) candidate).getValidDate());
               }

               if (skip) {
                  continue;
               }
            } else {
               candidate = null;
            }

            todayDetails = (OpenAdsDefaultDetails) candidate;
            break;
         }
      } else {
         todayDetails = null;
      }

      selected.element = todayDetails;
      // The property is only ever set to "expired" here and is never cleared in this code.
      if (todayDetails == null) {
         FirebaseAnalytics.getInstance(this.context).setUserProperty("df_open_has_expired", "expired");
      }

      ObjectRef adsHolder = this.defaultAdsHolder;
      Object outcome;
      try {
         // entry with the latest valid date
         List ads = (List) adsHolder.element;
         if (ads != null) {
            Iterator iterator = ads.iterator();
            // A single entry is chosen without parsing. An empty list leaves latest null, which
            // also replaces the today match held in selected.
            if (iterator.hasNext()) {
               latest = iterator.next();
               if (iterator.hasNext()) {
                  // parse throws for a valid date that does not fit dd/MM/yyyy. Control then jumps
                  // to the catch, and selected still holds the today match.
                  Comparable latestDate = format.parse(((OpenAdsDefaultDetails) latest).getValidDate());
                  do {
                     Object next = iterator.next();
                     Comparable nextDate = format.parse(((OpenAdsDefaultDetails) next).getValidDate());
                     if (latestDate.compareTo(nextDate) < 0) {
                        latest = next;
                        latestDate = nextDate;
                     }
                  } while (iterator.hasNext());
               }
            }
            latest = (OpenAdsDefaultDetails) latest;
         }

         selected.element = latest;
         outcome = Unit.INSTANCE;
      } catch (Throwable e) {
         outcome = ResultKt.createFailure(e);
      }

      ObjectRef fallbackHolder = this.defaultAdsHolder;
      // If the search failed, selected still holds the today match from above; when there is
      // none, the first entry in the list is selected instead.
      if (outcome instanceof Result.Failure && selected.element == null) {
         List ads = (List) fallbackHolder.element;
         if (ads != null) {
            OpenAdsDefaultDetails fallback = (OpenAdsDefaultDetails) CollectionsKt.firstOrNull(ads);
            selected.element = fallback;
         }
      }

      Object selectedValue = selected.element;
      // The property is not set when nothing could be selected, as with a null or empty list.
      if (selectedValue != null) {
         OpenAdsDefaultDetails details = (OpenAdsDefaultDetails) selectedValue;
         FirebaseAnalytics.getInstance(this.context).setUserProperty("df_open_expired_date", details.getValidDate());
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new OpenAdsExpiredCheckCoroutine(this.defaultAdsHolder, this.context, completion);
   }
}
