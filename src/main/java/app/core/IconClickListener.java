package app.core;

import android.view.View;

/**
 * Click on a screen's toolbar icon, selected by kind.
 */
public final class IconClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IconClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 7:
                // The back icon of the sender list: it ends the selection while senders are being
                // selected, and leaves the screen otherwise.
                ((MessageRecoveryFragment) this.target).popFragment();
                break;
            default:
                break;
        }
    }
}
