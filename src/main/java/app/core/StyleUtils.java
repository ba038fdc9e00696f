/*
 * Helpers that read styled XML attributes into a drawable or an s82 alignment, and that lazily
 * create a y62 holder on an l01.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class StyleUtils {
    public static Drawable loadDrawable(Context context, TypedArray attrs, int index) {
        int resId = attrs.getResourceId(index, 0);
        // A resource id of 0 means the attribute is missing or is not a reference, so null is
        // returned without a lookup.
        if (resId == 0) {
            return null;
        }
        return context.getResources().getDrawable(resId);
    }

    public static y62 getOrCreateHolder(l01 countdown) {
        if (countdown.a_18 == null) {
            countdown.a_18 = new y62();
        }
        return countdown.a_18;
    }

    public static s82.a parseAlignment(TypedArray attrs, int index) {
        // An absent attribute reads as -2 and falls to the default branch, so a missing value
        // throws. An explicit -1 gives null, and 0 through 8 each map to one s82 entry.
        switch (attrs.getInt(index, -2)) {
            case -1:
                return null;
            case 0:
                return s82.j.a;
            case 1:
                return s82.i.a;
            case 2:
                return s82.g.a;
            case 3:
                return s82.h.a;
            case 4:
                return s82.c.a;
            case 5:
                return s82.e.a;
            case 6:
                return s82.d.a;
            case 7:
                return s82.k.a;
            case 8:
                return s82.f.a;
            default:
                throw new RuntimeException("XML attribute not specified!");
        }
    }
}
