/*
 * Receives the outcome of building a dynamic view for a native end card. On success it attaches
 * the built view to the card, stores the holder's extra data, binds the view and tells the card it
 * has loaded; on error it just logs the message.
 */
package com.mbridge.msdk.video.module;

import com.mbridge.msdk.foundation.tools.Logger;
import com.mbridge.msdk.video.dynview.DynamicViewHolder;
import com.mbridge.msdk.video.dynview.error.DynViewError;
import com.mbridge.msdk.video.dynview.listener.DynViewListener;

final class MBridgeNativeEndCardViewDynViewListener implements DynViewListener {
    final MBridgeNativeEndCardView endCardView;

    @Override
    public final void onSuccess(DynamicViewHolder dynView) {
        // A null holder is ignored, so the end card stays unchanged and is never told a view
        // loaded.
        if (dynView != null) {
            this.endCardView.addView(dynView.getView());
            MBridgeNativeEndCardView.setDynamicExtra(this.endCardView, dynView.getExtra());
            MBridgeNativeEndCardView mBridgeNativeEndCardView = this.endCardView;
            // The bound result goes into dynamicView before onDynamicViewLoaded runs.
            mBridgeNativeEndCardView.dynamicView = MBridgeNativeEndCardView.bindDynamicView(mBridgeNativeEndCardView, dynView.getView());
            MBridgeNativeEndCardView.onDynamicViewLoaded(this.endCardView);
        }
    }

    @Override
    public final void onError(DynViewError error) {
        Logger.d("MBridgeBaseView", "errorMsg:" + error.getErrorMessage());
    }

    public MBridgeNativeEndCardViewDynViewListener(MBridgeNativeEndCardView endCardView) {
        this.endCardView = endCardView;
    }
}
