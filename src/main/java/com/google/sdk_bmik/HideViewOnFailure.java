package com.google.sdk_bmik;

import android.view.View;
import android.view.ViewGroup;

import app.core.Callback0;
import app.core.LambdaBase;
import app.core.LoadCallback;
import app.core.UnitValue;

public final class HideViewOnFailure extends LambdaBase implements Callback0 {
    public final ViewGroup container;
    public final LoadCallback callback;

    public HideViewOnFailure(ViewGroup container2, LoadCallback callback2) {
        super(0);
        this.container = container2;
        this.callback = callback2;
    }

    public final Object invoke() {
        View containerView = this.container;
        UnitValue result = null;
        if (containerView != null) {
            containerView.setVisibility(8);
        }

        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onAdsLoadFail();
            result = UnitValue.INSTANCE;
        }

        return result;
    }
}
