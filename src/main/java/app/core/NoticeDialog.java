package app.core;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog the code only closes (ClickHandler3); nothing in the code opens it or names its
 * layout.
 */
public final class NoticeDialog extends DialogFragment {
    public static final int DEFAULT_STATE = 0;
}
