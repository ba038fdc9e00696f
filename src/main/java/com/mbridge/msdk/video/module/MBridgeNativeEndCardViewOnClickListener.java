/*
 * Click handler that opens a URL fixed at construction, through ClickUrlOpener, using the end
 * card's context.
 */
package com.mbridge.msdk.video.module;

import android.view.View;

import com.mbridge.msdk.click.ClickUrlOpener;

final class MBridgeNativeEndCardViewOnClickListener implements View.OnClickListener {
    final MBridgeNativeEndCardView endCardView;
    final String url;

    public MBridgeNativeEndCardViewOnClickListener(MBridgeNativeEndCardView endCardView, String url) {
        this.endCardView = endCardView;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        // The context is read from the end card on each click, not when the listener is built.
        ClickUrlOpener.openUrl(this.endCardView.context, this.url);
    }
}
