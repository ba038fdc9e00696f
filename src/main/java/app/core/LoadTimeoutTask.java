/*
 * Timer task that, when it fires, logs a load-timeout message with the value of adapterSmash.i()
 * and passes a 608 "load timed out" error to adapterSmash.m().
 */
package app.core;

import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.v;

import java.util.TimerTask;

public final class LoadTimeoutTask extends TimerTask {
    public final v adapterSmash;

    public LoadTimeoutTask(v adapterSmash) {
        this.adapterSmash = adapterSmash;
    }

    @Override
    public final void run() {
        IronLog.INTERNAL.verbose("load timed out state=" + adapterSmash.i());
        adapterSmash.m(new IronSourceError(608, "load timed out"));
    }
}
