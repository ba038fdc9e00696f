/*
 * Accessibility-heading flag stored as a Boolean view tag under tag_accessibility_heading.
 * Framework reads and writes delegate to ViewCompat.
 */
package app.core;

import android.view.View;

import com.unity3d.ads.R;
import androidx.core.view.ViewCompat;

public final class HeadingTagDelegate extends ViewSupport.TagProperty {
    public HeadingTagDelegate() {
        super(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
    }

    @Override
    public final Object frameworkGet(View view) {
        return ViewCompat.isAccessibilityHeading(view);
    }

    @Override
    public final void frameworkSet(View view, Object value) {
        ViewCompat.setAccessibilityHeading(view, (Boolean) value);
    }

    @Override
    public final boolean shouldUpdateCache(Object oldValue, Object newValue) {
        // The cached tag is updated only when the old and new flags differ according to
        // valuesEqual.
        return !ViewSupport.TagProperty.valuesEqual((Boolean) oldValue, (Boolean) newValue);
    }
}
