package app.core;

/**
 * After the ad shown on BusinessChatFragment's send button, whether it was shown or not, the
 * typed message is opened in the page's app (WhatsApp Business, or WhatsApp).
 */
public final class BusinessMessageAdsCallback extends FullAdsCallback {
    public final BusinessChatFragment fragment;

    public BusinessMessageAdsCallback(BusinessChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdsDismiss() {
        BusinessChatFragment.openInBusinessApp(this.fragment);
    }

    @Override
    public final void onAdsShowFail(int errorCode) {
        BusinessChatFragment.openInBusinessApp(this.fragment);
    }
}
