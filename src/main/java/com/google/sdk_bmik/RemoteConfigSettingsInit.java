package com.google.sdk_bmik;

import app.core.Function1Base;
import app.core.LambdaBase;
import app.core.Preconditions;
import app.core.common.UnitValue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class RemoteConfigSettingsInit extends LambdaBase implements Function1Base {
    public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

    public RemoteConfigSettingsInit() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        FirebaseRemoteConfigSettings.Builder $this$remoteConfigSettings = (FirebaseRemoteConfigSettings.Builder) p1;
        Preconditions.checkParameterNotNull($this$remoteConfigSettings, "$this$remoteConfigSettings");
        // A remote config fetch is allowed at most every 300 seconds (5 minutes) and is abandoned
        // after 10 seconds.
        $this$remoteConfigSettings.setMinimumFetchIntervalInSeconds(300L);
        $this$remoteConfigSettings.setFetchTimeoutInSeconds(10L);
        return UnitValue.INSTANCE;
    }
}
