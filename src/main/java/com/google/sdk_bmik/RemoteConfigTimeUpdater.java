package com.google.sdk_bmik;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.RemoteConfigHolder;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class RemoteConfigTimeUpdater extends Lambda implements Function0 {
    public final BooleanRef fetchFlag;
    public final RemoteConfigHolder remoteConfigHolder;

    public RemoteConfigTimeUpdater(BooleanRef fetchFlag, RemoteConfigHolder remoteConfigHolder) {
        super(0);
        this.fetchFlag = fetchFlag;
        this.remoteConfigHolder = remoteConfigHolder;
    }

    @Override
    public Object invoke() {
        RemoteConfigHolder holder = this.remoteConfigHolder;
        try {
            // If the read throws, lastTime keeps its previous value and the flag below is computed
            // from that value.
            holder.lastTime = AdsPreferences.INSTANCE.getString("last_time_get_remote_config_pf", "");
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        // The flag is true only when a non-blank last-fetch time is stored. A missing preference
        // yields the blank default, so the flag ends false.
        this.fetchFlag.element = !StringsKt.isBlank((CharSequence) this.remoteConfigHolder.lastTime);
        return Unit.INSTANCE;
    }
}
