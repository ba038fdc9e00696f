/*
 * Gives a view the outline of a chip's ChipDrawable, so shadow and clipping follow the chip shape
 * rather than the view it is asked about.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(21)
    public final void getOutline(View view, @NonNull Outline outline) {
        // The chip's drawable is cast, so it must be a ChipDrawable.
        com.google.android.material.chip.ChipDrawable chipDrawable = (com.google.android.material.chip.ChipDrawable) chip.getChipDrawable();
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        } else {
            // With no drawable the outline becomes fully transparent, which casts no shadow.
            outline.setAlpha(0f);
        }
    }
}
