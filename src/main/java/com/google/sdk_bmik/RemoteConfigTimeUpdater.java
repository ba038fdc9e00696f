package com.google.sdk_bmik;

import app.core.BooleanRef;
import app.core.CoroutineUtils;
import app.core.Function0;
import app.core.LambdaBase;
import app.core.RemoteConfigHolder;
import app.core.StringPrefixes;
import app.core.Unit;

public final class RemoteConfigTimeUpdater extends LambdaBase implements Function0 {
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
            CoroutineUtils.handleError(e);
        }
        // The flag is true only when a non-blank last-fetch time is stored. A missing preference
        // yields the blank default, so the flag ends false.
        this.fetchFlag.value = !StringPrefixes.isBlank((CharSequence) this.remoteConfigHolder.lastTime);
        return Unit.INSTANCE;
    }
}
