package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wa.status.saver.downloadstatus.video.image.R;

/**
 * Navigation item view that supplies its own item layout and default margin resources to the base
 * class.
 */
public final class ItemLayoutSpec extends NavigationItemView {
    public ItemLayoutSpec(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.y7;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.ap;
    }
}
