/*
 * Builds the default remote-config values from an XML resource inside a coroutine and returns them
 * as a JSON object. create copies the context into a new instance bound to the given continuation,
 * invoke runs that instance, and invokeSuspend does the work without suspending, so it finishes
 * within one call. When the container cannot be built, the JSON error is logged and the result is
 * null.
 */
package com.google.sdk_bmik;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.wa.status.saver.downloadstatus.video.image.R;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;

   public DefaultConfigLoader(Context context, Continuation continuation) {
      super(2, continuation);
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new DefaultConfigLoader(this.context, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Builds a new instance for this call and starts it with Unit as the resumed value.
      return ((DefaultConfigLoader)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows the failure if the coroutine was resumed with one, before any parsing starts.
      ResultKt.throwOnFailure(result);
      Map<String, String> defaultsFromXml = DefaultsXmlParser.getDefaultsFromXml(this.context, R.xml.d);
      JSONObject configs = null;
      ConfigContainer container;
      try {
         container = ConfigContainer.newBuilder().replaceConfigsWith(defaultsFromXml).build();
      } catch (JSONException e) {
         AdsLogger.logError("CoreController_ getDefaultXmlCustom could not be processed:" + e);
         container = null;
      }

      // The configs variable is never assigned, so a failed build returns null to the caller.
      return container != null ? container.getConfigs() : configs;
   }
}
