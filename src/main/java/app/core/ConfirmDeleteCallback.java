package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirmed delete of every message of the sender that MessageDetailFragment shows. The sender
 * stays in the list.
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
