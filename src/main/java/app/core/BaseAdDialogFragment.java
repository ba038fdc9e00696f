/*
 * Base for dialog fragments that show a layout supplied by a subclass inside an AlertDialog.
 * onCreateDialog inflates getLayoutId(), hands the view to bindView and then builds the dialog.
 * onStart sets window flags, makes the dialog cancelable and gives it a transparent background.
 * show adds the fragment under its class name as the tag, guarded against dead activities and
 * duplicates. viewCache is left to subclasses and is emptied in onDestroyView.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentTransaction;


public abstract class BaseAdDialogFragment extends DialogFragment {
    /**
     * Per-instance map for subclass use. clearViews empties it each time the fragment view is
     * destroyed, so entries do not outlive that view.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * The layout resource inflated in onCreateDialog. It must be valid before the first dialog is
     * created.
     */
    public abstract int getLayoutId();

    /**
     * Called once per dialog creation with the freshly inflated root view, before the AlertDialog
     * is built.
     */
    public abstract void bindView(View view);

    public void clearViews() {
        this.viewCache.clear();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container. The AlertDialog takes the view through setView.
        View view = getLayoutInflater().inflate(getLayoutId(), null, false);
        dialogBuilder.setView(view);
        Intrinsics.checkNotNullExpressionValue(view, "mView");
        bindView(view);
        AlertDialog dialog = dialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "dialogBuilder.create()");
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        boolean hasInputMethodManager = null instanceof InputMethodManager;
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onStart() {
        WindowManager.LayoutParams attributes;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                attributes = window.getAttributes();
            } else {
                attributes = null;
            }
            if (attributes != null) {
                // Both flag bits are ORed into the existing attributes, so other flags are left
                // alone. The setAttributes call below applies the change.
                attributes.flags |= 2;
            }
            if (attributes != null) {
                attributes.flags |= Integer.MIN_VALUE;
            }
            if (window != null) {
                window.setAttributes(attributes);
            }
            dialog.setCancelable(true);
            // Both the back key and a touch outside the dialog dismiss it.
            dialog.setCanceledOnTouchOutside(true);
            if (window != null) {
                // Color 0 has zero alpha, so the window background is transparent and only the
                // inflated layout shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    /**
     * A null manager is ignored. The null tag does not matter, because show always tags with the
     * class name.
     */
    public final void showDialog(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            show(fragmentManager, (String) null);
        }
    }

    // Adds the dialog only while the activity is alive and no fragment with the same tag exists.
    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        boolean destroyed;
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        // Using the class name as the tag means a second instance of the same subclass is not
        // added while the first is still in the manager.
        String name = getClass().getName();
        Fragment existing = fragmentManager.findFragmentByTag(name);
        Activity activity = getActivity();
        if (activity != null) {
            destroyed = activity.isDestroyed();
        } else {
            // With no attached activity, both lifecycle checks pass and the add goes ahead.
            destroyed = false;
        }
        if (!destroyed) {
            Activity activity2 = getActivity();
            boolean finishing = false;
            if (activity2 != null) {
                finishing = activity2.isFinishing();
            }
            if (!finishing && existing == null) {
                // commit can throw IllegalStateException, for example after the host has saved its
                // state. In that case the dialog is quietly not shown.
                try {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(this, name);
                    transaction.commit();
                } catch (IllegalStateException ignored) {
                }
            }
        }
    }
}
