/*
 * A coroutine body that reads Firebase Remote Config defaults from an XML resource of the app and
 * returns the configs of a ConfigContainer built from them. It returns null when the container
 * cannot be built. invoke creates a fresh instance bound to the same Context and runs it with
 * Unit.
 */
package com.google.sdk_bmik;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;

public final class LoadDefaultConfigSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public LoadDefaultConfigSuspend(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return ((LoadDefaultConfigSuspend) create((CoroutineScope) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object _this, Continuation continuation) {
        return new LoadDefaultConfigSuspend(this.$context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConfigContainer build;

        ResultKt.throwOnFailure(obj);

        // Parses the app's XML defaults resource into a key-value map.
        Map defaultsFromXml = DefaultsXmlParser.getDefaultsFromXml(this.$context,
                com.wa.status.saver.downloadstatus.video.image.R.xml.d);
        try {
            build = ConfigContainer.newBuilder().replaceConfigsWith(defaultsFromXml).build();
        } catch (JSONException e) {
            AdsLogger.logError("getDefaultXml could not be processed:" + e);
            build = null;
        }
        return build != null ? build.getConfigs() : null;
    }
}
