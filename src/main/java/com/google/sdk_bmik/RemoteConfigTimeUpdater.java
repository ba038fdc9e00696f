/*
 * Lambda that reads the stored time of the last remote config fetch from AdsPreferences into a
 * shared holder, then sets a shared flag telling whether that value is present.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class RemoteConfigTimeUpdater extends Lambda implements Function0 {
    public final BooleanRef fetchFlag;
    public final ObjectRef remoteConfigHolder;

    public RemoteConfigTimeUpdater(BooleanRef fetchFlag, ObjectRef remoteConfigHolder) {
        super(0);
        this.fetchFlag = fetchFlag;
        this.remoteConfigHolder = remoteConfigHolder;
    }

    @Override
    public Object invoke() {
        ObjectRef holder = this.remoteConfigHolder;
        // A failing preference read is caught, and the holder keeps whatever value it had before.
        try {
            holder.element = AdsPreferences.INSTANCE.getString("last_time_get_remote_config_pf", "");
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        // The flag is true only for a non-blank string; for example, "" or "  " gives false.
        this.fetchFlag.element = !StringsKt.isBlank((CharSequence) this.remoteConfigHolder.element);
        return Unit.INSTANCE;
    }
}
