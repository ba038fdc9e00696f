/*
 * A zero-argument function (arity 0 passed to Lambda) that looks up the fragment's
 * SwipeRefreshLayout by id. It posts a DelayedRunnable of kind 17 to run after 1000 ms, then
 * returns Unit. getViewById must find a SwipeRefreshLayout there, or the cast fails.
 */
package app.core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wa.status.saver.downloadstatus.video.image.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Posts a delayed action on the fragment's swipe refresh layout.
public final class SwipeRefreshDelay extends Lambda implements Function0 {
    public final LocalStatusImageFragment fragment;

    public SwipeRefreshDelay(LocalStatusImageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LocalStatusImageFragment localStatusImageFragment = this.fragment;
        ((SwipeRefreshLayout) localStatusImageFragment.getViewById(R.id.a3t)).postDelayed(new DelayedRunnable(localStatusImageFragment, 17), 1000);
        return Unit.INSTANCE;
    }
}
