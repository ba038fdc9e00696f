package app.core;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * The message page of the home screen (layout bz). Its entry w3 opens message recovery through
 * ClickDispatcher#11: with notification access on it shows the "open_message_recovery" ad and
 * then the sender list, otherwise PermissionDialog. Its pager w4, with a tab each in w5, holds the
 * direct chat pages: WhatsApp, then WhatsApp Business.
 */
public final class RecoveryFeatureFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    public RecoveryFeatureFragment() {
        super(R.layout.bz);
    }

    @Override
    public final void initViews() {
        requireView().findViewById(R.id.w3).setOnClickListener(new ClickDispatcher(this, 11));
        showTabPages(R.id.w4, R.id.w5, new int[]{R.string.ui_type_wa, R.string.ui_type_business},
                position -> position == 0 ? new WhatsAppChatFragment() : new BusinessChatFragment());
    }

    @Override
    public final void bindListeners() {
    }

    @Override
    public final void loadData() {
    }
}
