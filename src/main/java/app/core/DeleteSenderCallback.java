/*
 * Runs once the user confirms deleting one sender from the sender list. Through the fragment's
 * MessageRecoveryViewModel it removes the sender entry, then every message stored under the same
 * sender name. Unlike ConfirmDeleteCallback, which keeps the sender, this removes both.
 */
package app.core;

import com.valsanor.statussaver.model.dto.SenderDto;
import com.valsanor.statussaver.ui.viewmodel.MessageRecoveryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirmed delete of one sender from the sender list: the sender and its messages go.
 */
public final class DeleteSenderCallback extends Lambda<Unit> implements Function0<Unit> {
    public final MessageRecoveryFragment fragment;
    public final SenderDto sender;

    public DeleteSenderCallback(MessageRecoveryFragment fragment, SenderDto sender) {
        super(0);
        this.fragment = fragment;
        this.sender = sender;
    }

    @Override
    public final Unit invoke() {
        MessageRecoveryViewModel viewModel = this.fragment.getViewModel();
        viewModel.deleteSender(this.sender.name);
        viewModel.deleteMessages(this.sender.name);
        return Unit.INSTANCE;
    }
}
