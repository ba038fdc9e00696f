// Stand-in for DivKit's string-to-Uri converter (R8 short name pw1$e) (DivKit is not served here).
package app.core;

import android.net.Uri;
import kotlin.jvm.functions.Function1;

public final class pw1$e implements Function1<Object, Uri> {
    @Override
    public Uri invoke(Object value) {
        return Uri.parse((String) value);
    }
}
