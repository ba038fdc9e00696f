package app.core;

/**
 * After the "open_message_recovery" ad, whether it was shown or not, opens the sender list.
 */
public class OpenRecoveryCallback extends FullAdsCallback {
    public final RecoveryFeatureFragment fragment;

    public OpenRecoveryCallback(RecoveryFeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdsDismiss() {
        this.fragment.showFragment(new MessageRecoveryFragment());
    }

    @Override
    public final void onAdsShowFail(int error) {
        this.fragment.showFragment(new MessageRecoveryFragment());
    }
}
