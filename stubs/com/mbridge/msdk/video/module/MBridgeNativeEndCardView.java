// Stand-in for the Mintegral SDK (com.mbridge.msdk), an ad service that is not rebuilt here.
package com.mbridge.msdk.video.module;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Map;

/** The end card shown after a video ad; it shows the dynamic view built for it. */
public class MBridgeNativeEndCardView extends RelativeLayout {
    protected final Context context;
    View dynamicView;
    private Map<String, Object> dynamicExtra;
    private boolean dynamicViewLoaded;

    public MBridgeNativeEndCardView(Context context) {
        super(context);
        this.context = context;
    }

    static void setDynamicExtra(MBridgeNativeEndCardView endCardView, Map<String, Object> extra) {
        endCardView.dynamicExtra = extra;
    }

    static View bindDynamicView(MBridgeNativeEndCardView endCardView, View view) {
        return view;
    }

    static void onDynamicViewLoaded(MBridgeNativeEndCardView endCardView) {
        endCardView.dynamicViewLoaded = true;
    }
}
