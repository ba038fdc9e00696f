/*
 * Coroutine body that decides whether the installed app is older than the minimum version in the
 * update config. It reads JSON from AdsManager.mUpdateAppConfig, or from the stored
 * "update_app_config" value when that is empty, and parses it into UpdateAppDto with Gson. It
 * writes the direct link and force-update flag into the caller's holders. Then it compares
 * minVersionCode with the installed version code. It returns TRUE only when the minimum is higher;
 * every other path, errors included, returns FALSE.
 */
package com.google.sdk_bmik;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.core.AppContextHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.core.EnumUtils;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto;
import com.meltato.android.sdk.model.dto.UpdateAppDto;
import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateAppChecker extends SuspendLambda implements Function2<Object, Object, Object> {

    public UpdateAppChecker(AdsManager adsManager, ObjectRef objectRef, BooleanRef booleanRef, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = adsManager;
        this.$directLink = objectRef;
        this.$forceUpdate = booleanRef;
    }

    public final AdsManager this$0;
    /**
     * Out-values shared with the caller. The direct link is set as soon as the config parses, but
     * the force-update flag is set only when no exception occurs before it, such as in the package
     * lookup.
     */
    public final ObjectRef $directLink;
    public final BooleanRef $forceUpdate;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        try {
            ObjectRef configSource = new ObjectRef();
            configSource.element = this.this$0.mUpdateAppConfig;
            AdsManager audManager = this.this$0;

            try {
                if (audManager.mUpdateAppConfig.length() == 0) {
                    // With no copied config, the stored "update_app_config" value is read. A missing entry or
                    // a null string becomes an empty string.
                    SdkRemoteConfigDto configDto = (SdkRemoteConfigDto) audManager.mRemoteConfigData.get("update_app_config");
                    String val = configDto != null ? configDto.getString() : null;
                    if (val == null) {
                        val = "";
                    }
                    configSource.element = val;
                }
            } catch (Throwable throwable) {
                // A failure reading the stored value is swallowed, and configSource keeps the
                // empty copied config, so the check below leads to FALSE.
                ResultKt.createFailure(throwable);
            }
            // An empty config skips parsing entirely and returns FALSE without touching either
            // holder.
            if (((CharSequence) configSource.element).length() != 0) {
                // Malformed JSON makes Gson throw a runtime exception. The outer handler logs it
                // and FALSE is returned.
                UpdateAppDto updateAppDto = new Gson().fromJson((String) configSource.element, UpdateAppDto.class);
                this.$directLink.element = updateAppDto.getDirectLink();

                try {
                    Context content = AppContextHolder.getInstance().getContext();
                    PackageInfo packageInfo;

                    if (content != null) {
                        PackageManager pm = content.getPackageManager();
                        if (pm != null) {
                            Context packageContext = AppContextHolder.getInstance().getContext();
                            String packageName = packageContext != null ? packageContext.getPackageName() : null;
                            // The context is fetched again here, and a missing package name falls
                            // back to an empty string.
                            packageInfo = pm.getPackageInfo(packageName != null ? packageName : "", 0);
                        } else {
                            packageInfo = null;
                        }
                    } else {
                        packageInfo = null;
                    }

                    this.$forceUpdate.element = updateAppDto.getForceUpdateApp();
                    long versionInt;
                    // API 28 added getLongVersionCode, so older releases read the int versionCode
                    // field. A missing PackageInfo counts as version 0, so any positive minimum
                    // then reports that an update is needed.
                    if (Build.VERSION.SDK_INT >= 28) {
                        if (packageInfo != null) {
                            versionInt = packageInfo.getLongVersionCode();
                        } else {
                            versionInt = 0;
                        }
                    } else {
                        if (packageInfo != null) {
                            versionInt = packageInfo.versionCode;
                        } else {
                            versionInt = 0;
                        }
                    }

                    // Example: minVersionCode 42 with an installed code of 40 returns TRUE. An
                    // installed code of 42 or higher falls through to FALSE.
                    if (updateAppDto.getMinVersionCode() > versionInt) {
                        return Boolean.TRUE;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            AdsLogger.logDebug("CoreController_ RemoteConfig checkUpdateApp");
        } catch (Exception e) {
            EnumUtils.logMessage("CoreController_ RemoteConfig checkUpdateApp, error:", e.getMessage());
        }

        return Boolean.FALSE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AdsManager adsManager = this.this$0;
        ObjectRef directLinkHolder = this.$directLink;
        BooleanRef forceUpdateHolder = this.$forceUpdate;
        return new UpdateAppChecker(adsManager, directLinkHolder, forceUpdateHolder, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((UpdateAppChecker) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
