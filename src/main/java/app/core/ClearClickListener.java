package app.core;

import android.view.View;

/**
 * Click that closes or clears something on a screen, selected by kind.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClearClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 8:
                // The back icon of a sender's messages.
                ((MessageDetailFragment) this.target).popFragment();
                break;
            default:
                break;
        }
    }
}
