package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirmed in DeleteConfirmDialog: deletes the messages of the sender MessageDetailFragment
 * shows.
 */
public final class ConfirmDeleteCallback extends Lambda<Unit> implements Function0<Unit> {
    public final MessageDetailFragment fragment;

    public ConfirmDeleteCallback(MessageDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        String senderName = this.fragment.senderName;
        if (senderName != null) {
            this.fragment.getViewModel().deleteMessages(senderName);
        }
        return Unit.INSTANCE;
    }
}
