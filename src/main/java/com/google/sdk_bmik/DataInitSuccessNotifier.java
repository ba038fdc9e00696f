/*
 * Coroutine body that runs the AdsManager's pending data-init-success action and then removes it.
 * Both invoke and create build a fresh instance bound to the same manager. invokeSuspend then does
 * all the work in one pass without suspending.
 */
package com.google.sdk_bmik;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.android.sdk.model.dto.CommonAdsAction;

public final class DataInitSuccessNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsManager $adsDataManager;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return new DataInitSuccessNotifier(this.$adsDataManager, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failed result, so the action is never run
        // after an error.
        ResultKt.throwOnFailure(obj);
        CommonAdsAction onDataInitSuccessListener = this.$adsDataManager.getOnDataInitSuccessListener();
        if (onDataInitSuccessListener != null) {
            Function0<Unit> action = onDataInitSuccessListener.getAction();
            if (action != null) {
                action.invoke();
            }
        }
        // The listener is reset even when it or its action was null. A later run finds nothing to
        // call, so each registered action fires at most once.
        this.$adsDataManager.setOnDataInitSuccessListener(null);
        return Unit.INSTANCE;
    }

    public DataInitSuccessNotifier(AdsManager adsDataManager, Continuation continuation) {
        super(2, continuation);
        this.$adsDataManager = adsDataManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataInitSuccessNotifier(this.$adsDataManager, continuation);
    }
}
