package app.core;

/**
 * Opens an AnchoredPopupMenu on a click (ClickHandler3's default kind); the listener fills the
 * menu before it shows and hears that it was shown.
 */
public final class PopupMenuTrigger {
    public Listener listener;

    public interface Listener {
        void onPreparePopup(AnchoredPopupMenu popup);

        void onPopupShown();
    }
}
