package app.core;

import android.view.View;

/**
 * Consumes a click and does nothing with it. BaseFragment sets it on a fragment's root view and on
 * the loading indicator, so taps stop there instead of reaching the fragment or views beneath
 * (fragments are added over each other in R.id.mi).
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
