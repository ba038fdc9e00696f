// Stand-in for DivKit's styled text view (DivKit is not served here).
package app.core;

import android.content.Context;
import android.widget.TextView;

public class StyledTextView extends TextView {
    public StyledTextView(Context context) {
        super(context);
    }
}
