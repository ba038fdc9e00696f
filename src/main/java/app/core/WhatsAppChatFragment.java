package app.core;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * The WhatsApp page of the message page's direct chat (layout c2): BusinessChatFragment's page,
 * sending to com.whatsapp.
 */
public final class WhatsAppChatFragment extends BusinessChatFragment {
    public WhatsAppChatFragment() {
        super(R.layout.c2, "com.whatsapp");
    }
}
