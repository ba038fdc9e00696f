/*
 * Broadcast receiver that hands each received Intent straight to a listener and ignores the
 * Context.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IntentForwardReceiver extends BroadcastReceiver {
    public final IntentListener listener;

    public IntentForwardReceiver(IntentListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        listener.onIntent(intent);
    }
}
