package com.google.sdk_bmik;

import app.core.BinaryAction;
import app.core.Continuation2;
import app.core.CoroutineUtils;
import app.core.Function0;
import app.core.SuspendLambda;
import app.core.Unit;

import com.meltato.android.sdk.model.dto.CommonAdsAction;

/**
 * Coroutine body that runs the data-init listener's action once and then drops the listener from
 * the manager.
 */
public final class DataInitSuccessNotifier extends SuspendLambda implements BinaryAction {
    public final AdsManager $adsDataManager;

    @Override // app.core.BinaryAction
    public Object invoke(Object obj, Object obj2) {
        return new DataInitSuccessNotifier(this.$adsDataManager, (Continuation2) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        CommonAdsAction onDataInitSuccessListener = this.$adsDataManager.getOnDataInitSuccessListener();
        if (onDataInitSuccessListener != null) {
            Function0<Unit> action = onDataInitSuccessListener.getAction();
            if (action != null) {
                action.invoke();
            }
        }
        // The listener is cleared even when it or its action was null, so a later run cannot
        // repeat the action. If the action throws, this line is skipped and the listener stays
        // set.
        this.$adsDataManager.setOnDataInitSuccessListener(null);
        return Unit.INSTANCE;
    }

    public DataInitSuccessNotifier(AdsManager adsDataManager, Continuation2 continuation) {
        super(2, continuation);
        this.$adsDataManager = adsDataManager;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DataInitSuccessNotifier(this.$adsDataManager, continuation);
    }
}
