/*
 * Routes a view click by its fixed kind. The first two kinds cast owner to an adapter and payload
 * to the clicked item, then hand the item to that adapter's listener. The remaining kind runs the
 * remove_ads purchase flow. Casts happen inside onClick, so a mismatched owner or payload only
 * throws ClassCastException when the view is clicked.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.sdk_bmik.PurchaseStore;
import com.valsanor.statussaver.model.StatusSaveMedia;
import com.valsanor.statussaver.model.dto.StickerPackDto;
import com.wa.status.saver.downloadstatus.video.image.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 forwards a media click and kind 1 forwards a sticker pack click. Any other kind starts
 * the remove_ads purchase, and then owner must be an AdsCounter and payload the BillingManager.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the onClick branch; every value other than 0 and 1 takes the purchase branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickHandler(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object obj = payload;
        Object obj2 = owner;
        switch (i) {
            case 0:
                MediaAdapter mediaAdapter = (MediaAdapter) obj2;
                StatusSaveMedia statusSaveMedia = (StatusSaveMedia) obj;
                Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
                Intrinsics.checkNotNullParameter(statusSaveMedia, "item");
                mediaAdapter.listener.onMediaClick(statusSaveMedia);
                return;
            case 1:
                StickerPackListAdapter stickerPackAdapter = (StickerPackListAdapter) obj2;
                StickerPackDto stickerPackDto = (StickerPackDto) obj;
                Intrinsics.checkNotNullParameter(stickerPackAdapter, "this$0");
                Intrinsics.checkNotNullParameter(stickerPackDto, "$pack");
                stickerPackAdapter.packListener.onPackClick(stickerPackDto);
                return;
            default:
                AdsCounter adsCounter = (AdsCounter) obj2;
                BillingManager billingHelper = (BillingManager) obj;
                Intrinsics.checkNotNullParameter(adsCounter, "this$0");
                Intrinsics.checkNotNullParameter(billingHelper, "$billingHelper");
                boolean z = false;
                if (Intrinsics.areEqual("remove_ads", "remove_ads")) {
                    boolean blocked;
                    // When purchaseEnabled is false, a long toast is shown instead and no purchase
                    // starts; the toast text becomes null if getContext() returns null.
                    if (adsCounter.purchaseEnabled) {
                        blocked = false;
                    } else {
                        Context context = adsCounter.getContext();
                        Context context2 = adsCounter.getContext();
                        Toast.makeText(context, context2 != null ? context2.getString(R.string.q5) : null, 1).show();
                        blocked = true;
                    }
                    if (!blocked) {
                        FragmentActivity activity = adsCounter.getActivity();
                        // The listener is built before any check, so early failures and a real
                        // purchase all report through the same RemoveAdsPurchaseListener holding
                        // adsCounter.
                        RemoveAdsPurchaseListener purchaseListener = new RemoveAdsPurchaseListener(adsCounter);
                        BillingManager billingManager = billingHelper;
                        // Billing needs both a manager and a host activity; if either is missing,
                        // the listener gets code 401 and nothing else runs.
                        if (billingManager == null || activity == null) {
                            purchaseListener.onBillingFail("remove_ads", 401);
                            return;
                        }
                        PurchaseStore purchaseCache = billingManager.purchaseCache;
                        // clearIfVersionChanged runs before the lookup, so the ownership check
                        // reads the cache as it stands after that step.
                        purchaseCache.clearIfVersionChanged();
                        z = purchaseCache.getPurchases().containsKey("remove_ads");
                        if (z) {
                            // Already purchased.
                            purchaseListener.onBillingFail("remove_ads", 405);
                            return;
                        }
                        BillingManager currentManager = billingHelper;
                        if (currentManager != null) {
                            // Launches the purchase on the activity; its outcome reaches
                            // purchaseListener rather than this handler.
                            currentManager.purchase(activity, "remove_ads", purchaseListener);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
