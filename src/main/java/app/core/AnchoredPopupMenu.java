package app.core;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * A pop-up menu shown at an anchor view with the given gravity (the overflow menu that
 * ClickHandler3's default kind opens). Its items are added to menu before it is shown.
 */
public final class AnchoredPopupMenu {
    public final MenuBuilder menu;
    public final MenuPopupHelper menuHelper;

    public AnchoredPopupMenu(int gravity, Context context, View anchor) {
        this.menu = new MenuBuilder(context);
        this.menuHelper = new MenuPopupHelper(context, this.menu, anchor);
        this.menuHelper.setGravity(gravity);
    }
}
