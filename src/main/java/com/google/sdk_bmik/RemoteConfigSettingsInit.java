/*
 * Settings block for Firebase Remote Config. Applied to a settings builder, it allows a fetch at
 * most every 300 seconds and gives each fetch 10 seconds before it times out.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class RemoteConfigSettingsInit extends Lambda implements Function1 {
    public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

    public RemoteConfigSettingsInit() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        FirebaseRemoteConfigSettings.Builder $this$remoteConfigSettings = (FirebaseRemoteConfigSettings.Builder) p1;
        Intrinsics.checkNotNullParameter($this$remoteConfigSettings, "$this$remoteConfigSettings");
        // 300 seconds is five minutes; cached values younger than that are served without a new
        // fetch.
        $this$remoteConfigSettings.setMinimumFetchIntervalInSeconds(300L);
        $this$remoteConfigSettings.setFetchTimeoutInSeconds(10L);
        return Unit.INSTANCE;
    }
}
