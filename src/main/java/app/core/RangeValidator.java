/*
 * Validates by a fixed kind. test checks one value, either a non-negative or strictly positive
 * Long, a Double within [0, 1], or a non-empty String. isValid checks a list, and every one of its
 * branches reduces to requiring at least one element. The caller must pass the type the kind
 * expects, or the cast throws ClassCastException; a null value throws NullPointerException.
 */
package app.core;

import java.util.List;

// Checks a single value or a list against the rule selected by kind.
public final class RangeValidator implements ItemValidator, ListValidator {
    public final int kind;

    public RangeValidator(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 6, 16 and 17 reject zero (0L fails), the other Long kinds accept it. Kinds 10, 21 and
     * 27 and any unlisted kind (including 0 and 2) expect a String.
     */
    @Override
    public final boolean test(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 1:
                return ((Long) obj).longValue() >= 0L;
            case 3:
                return ((Long) obj).longValue() >= 0L;
            case 4:
                return ((Long) obj).longValue() >= 0L;
            case 6:
                return ((Long) obj).longValue() > 0L;
            case 7:
                return ((Long) obj).longValue() >= 0L;
            case 8:
                if (((Long) obj).longValue() < 0L) {
                    z = false;
                }
                return z;
            case 10:
                return ((String) obj).length() >= 1;
            case 14:
                return ((Long) obj).longValue() >= 0L;
            case 16:
                return ((Long) obj).longValue() > 0L;
            case 17:
                return ((Long) obj).longValue() > 0L;
            case 20:
                // Kind 20 is an inclusive unit range: 0.0 and 1.0 pass, while 1.5 and -0.1 fail.
                double doubleValue = ((Double) obj).doubleValue();
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            case 21:
                return ((String) obj).length() >= 1;
            case 22:
                return ((Long) obj).longValue() >= 0L;
            case 26:
                if (((Long) obj).longValue() < 0L) {
                    z = false;
                }
                return z;
            case 27:
                return ((String) obj).length() >= 1;
            case 28:
                return ((Long) obj).longValue() >= 0L;
            default:
                return ((String) obj).length() >= 1;
        }
    }

    @Override
    public final boolean isValid(List list) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                return !list.isEmpty();
            case 2:
                if (list.size() < 1) {
                    z = false;
                }
                return z;
            case 11:
                return !list.isEmpty();
            case 12:
                return !list.isEmpty();
            case 13:
                return !list.isEmpty();
            case 15:
                return !list.isEmpty();
            case 18:
                return !list.isEmpty();
            case 19:
                return !list.isEmpty();
            case 23:
                return !list.isEmpty();
            case 24:
                return !list.isEmpty();
            default:
                return !list.isEmpty();
        }
    }
}
