/*
 * Handles taps on the message-recovery screen's delete icon; kind 9 asks to delete the senders
 * selected in the fragment's SenderAdapter, and any other kind does nothing. With an empty
 * selection nothing opens. Otherwise a DeleteConfirmDialog in mode 2 opens. Its callback deletes
 * each selected sender through the view model, then that sender's messages. It then resets the
 * adapter's selection and refreshes the fragment's delete icons. Nothing is removed unless the
 * dialog's delete button runs the callback.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.valsanor.statussaver.ui.viewmodel.MessageRecoveryViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a delete icon, selected by kind.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DeleteClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 9:
                deleteSelectedSenders((MessageRecoveryFragment) this.target);
                break;
            default:
                break;
        }
    }

    /**
     * Asks before deleting the selected senders. Confirming deletes them with their messages and
     * ends the selection.
     */
    private static void deleteSelectedSenders(final MessageRecoveryFragment fragment) {
        final SenderAdapter adapter = fragment.adapter;
        // An unset adapter stops the click with Kotlin's uninitialized-property error for mAdapter
        // instead of going on without a selection.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        if (adapter.selectedSenders.isEmpty()) {
            return;
        }
        final class DeleteSelected extends Lambda<Unit> implements Function0<Unit> {
            DeleteSelected() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // The selection is read when the user confirms, not when the icon was tapped, and
                // copied so the loop works on a fixed list of names.
                ArrayList<String> names = new ArrayList<>(adapter.selectedSenders);
                MessageRecoveryViewModel viewModel = fragment.getViewModel();
                viewModel.deleteSenders(names);
                for (String name : names) {
                    viewModel.deleteMessages(name);
                }
                // In state 2 this clears the selection and returns to state 1.
                adapter.resetSelection();
                fragment.updateDeleteIcons();
                return Unit.INSTANCE;
            }
        }
        DeleteConfirmDialog dialog = new DeleteConfirmDialog();
        dialog.callback = new DeleteSelected();
        dialog.mode = 2;
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        dialog.show(childFragmentManager, DeleteConfirmDialog.class.getName());
    }
}
