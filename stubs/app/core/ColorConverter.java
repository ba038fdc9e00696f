// Stand-in for DivKit's string-to-color converter (DivKit is not served here).
package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Turns "#RGB", "#ARGB", "#RRGGBB" or "#AARRGGBB" into an ARGB int (no alpha digits means opaque). A JSON number is
 * taken as the ARGB int itself. Anything else is refused with an IllegalArgumentException or ClassCastException.
 */
public class ColorConverter implements Function1<Object, Integer> {
    @Override
    public Integer invoke(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = (String) value;
        if (!text.startsWith("#")) {
            throw new IllegalArgumentException("Wrong color format: " + text);
        }
        String digits = text.substring(1);
        switch (digits.length()) {
            case 3:
            case 4: {
                StringBuilder doubled = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    doubled.append(digits.charAt(i)).append(digits.charAt(i));
                }
                digits = doubled.toString();
                break;
            }
            case 6:
            case 8:
                break;
            default:
                throw new IllegalArgumentException("Wrong color format: " + text);
        }
        long parsed = Long.parseLong(digits, 16);
        if (digits.length() == 6) {
            parsed |= 0xFF000000L;
        }
        return (int) parsed;
    }
}
