/*
 * Runnable that takes a banner layout's held child view a off the layout and then passes the
 * stored error to n.a().a together with the shouldReport flag; when the layout's flag b is set it
 * skips the removal and passes true instead.
 */
package app.core;

import android.view.View;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class BannerRemoveTask implements Runnable {

    public final IronSourceBannerLayout banner;

    public final IronSourceError error;
    public final boolean shouldReport;

    public BannerRemoveTask(IronSourceBannerLayout banner, IronSourceError error, boolean z) {
        this.banner = banner;
        this.error = error;
        this.shouldReport = z;
    }

    @Override
    public final void run() {
        boolean z;
        IronSourceBannerLayout ironSourceBannerLayout = this.banner;
        boolean z2 = ironSourceBannerLayout.b;
        IronSourceError ironSourceError = this.error;
        // With b set, nothing is removed and the flag passed is true no matter what shouldReport
        // holds.
        if (z2) {
            com.ironsource.mediationsdk.n.a().a(ironSourceError, true);
            return;
        }
        try {
            View view = ironSourceBannerLayout.a;
            if (view != null) {
                ironSourceBannerLayout.removeView(view);
                // Clearing a means a second run finds null and skips removeView.
                ironSourceBannerLayout.a = null;
            }
        } catch (Exception e9) {
            e9.printStackTrace();
        }
        com.ironsource.mediationsdk.n nVarA = com.ironsource.mediationsdk.n.a();
        z = this.shouldReport;
        nVarA.a(ironSourceError, z);
    }
}
