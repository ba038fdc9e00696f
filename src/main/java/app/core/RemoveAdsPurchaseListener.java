package app.core;

/**
 * Hears how the premium dialog's remove_ads purchase ends: once the user owns the product (bought
 * now, or already bought: code 405) the dialog closes; on any other failure it stays open.
 */
public final class RemoveAdsPurchaseListener implements BillingListener {
    public final AdsCounter dialog;

    public RemoveAdsPurchaseListener(AdsCounter dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onBillingSuccess(String productId) {
        close();
    }

    @Override
    public void onBillingFail(String productId, int errorCode) {
        if (errorCode == 405) {
            close();
        }
    }

    private void close() {
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
