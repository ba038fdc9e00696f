/*
 * Navigation bar item view that takes its layout and default margin from the Material library's
 * bottom-navigation resources, so its items match standard bottom-navigation entries.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

public final class ItemLayoutSpec extends NavigationBarItemView {
    public ItemLayoutSpec(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }
}
