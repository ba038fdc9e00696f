/*
 * Collects small static helpers: StringBuilder concatenation, logging shims that build a message
 * and hand it to an ad SDK or measurement logger, and mappings from 1-based int codes to constant
 * names. Most name lookups return the text "null" for an unknown code, while the other mappers use
 * throw null, which raises NullPointerException on unexpected input. An instance also acts as an
 * ExoPlayer listener event that calls onSeekProcessed on the listener it is invoked with.
 */
package app.core;

import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.measurement.internal.zzgd;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class EnumUtils implements ListenerSet.Event {
    public static com.applovin.impl.sdk.c.b buildTimeout(TimeUnit unit,
            long value,
            String key) {
        // Converts the value to milliseconds before building the setting, so 5 with SECONDS gives
        // 5000. TimeUnit saturates at Long.MAX_VALUE on overflow.
        return com.applovin.impl.sdk.c.b.a(key, Long.valueOf(unit.toMillis(value)));
    }

    public static com.mbridge.msdk.foundation.same.report.g buildReport(String value) {
        return new com.mbridge.msdk.foundation.same.report.g.a(value).a();
    }

    /**
     * The capacity is only the builder's initial size hint and never limits the result; prefix
     * "id" with value 7 gives "id7".
     */
    public static String concatInt(int capacity,
            String prefix,
            int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String concatLong(String prefix,
            long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat3(String first,
            String second,
            String third) {
        return first + second + third;
    }

    /**
     * Mutates the caller's builder, and the returned string includes whatever the builder already
     * held.
     */
    public static String appendTwo(StringBuilder builder,
            String first,
            String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a string so callers can keep appending.
     */
    public static StringBuilder buildFourPart(int capacity,
            String first,
            String second,
            String third,
            String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    /**
     * Appends [separator] and [value] to [builder] and returns the whole text.
     */
    public static String join(StringBuilder builder, String separator, String value) {
        return builder.append(separator).append(value).toString();
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder buildMixed(String first,
            int intValue,
            String second,
            int intValue2,
            String third) {
        return new StringBuilder(first).append(intValue).append(second).append(intValue2).append(third);
    }

    /**
     * Appends first to builder, then appends builder's full text to other. The returned builder is
     * a new one that starts with second and is unrelated to both inputs.
     */
    public static StringBuilder chainBuilders(StringBuilder builder,
            String first,
            StringBuilder other,
            String second) {
        builder.append(first);
        other.append(builder.toString());
        return new StringBuilder(second);
    }

    // Throws a NullPointerException built from the message when the flag is 0.
    public static void throwIfNull(int present,
            String message) {
        if (present == 0) {
            Intrinsics.throwJavaNpe(message);
        }
    }

    public static void setUnderline(SpannableStringBuilder spannable,
            int start,
            int end,
            int flags) {
        // start and end must lie within the text, with start not after end, or setSpan throws.
        spannable.setSpan(new UnderlineSpan(), start, end, flags);
    }

    public static void appendFormatLabel(MaxAdFormat format,
            StringBuilder builder,
            String suffix) {
        builder.append(format.getLabel());
        builder.append(suffix);
    }

    public static void logDebug(zzgd service,
            String message) {
        service.zzaA().zzd().zza(message);
    }

    public static void logMessage(String prefix,
            String message) {
        com.google.sdk_bmik.AdsLogger.logDebug(new StringBuilder(prefix).append(message).toString());
    }

    /**
     * Each value is checked with its paired message, and prepare runs only when name, object and
     * environment are all non-null; otherwise a NullPointerException is thrown first.
     */
    public static void validateAndRun(String name,
            String message,
            JSONObject object,
            String key,
            ParsingEnvironment environment,
            String environmentMessage) {
        Intrinsics.checkNotNull(name, message);
        Intrinsics.checkNotNull(object, key);
        Intrinsics.checkNotNull(environment, environmentMessage);
        environment.prepare();
    }

    public static void logListener(StringBuilder builder,
            MaxAdListener listener,
            com.applovin.impl.sdk.v logger,
            String text) {
        // Appends the listener's toString to the builder, then passes text and the combined string
        // to the logger.
        builder.append(listener);
        logger.b(text, builder.toString());
    }

    public static void logToAdapter(StringBuilder builder,
            String text,
            GoogleAdManagerMediationAdapter adapter) {
        builder.append(text);
        adapter.log(builder.toString());
    }

    /**
     * The owner must be a Player.EventListener, or the cast throws ClassCastException.
     */
    @Override
    public void invoke(Object owner) {
        ((Player.EventListener) owner).onSeekProcessed();
    }

    /**
     * Holds 1 through 17 in order, so copyOfSequence(n) yields 1 to n.
     */
    public static final int[] SEQUENCE_IDS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};

    /**
     * The constructor ignores all its arguments, so instances carry no state.
     */
    public EnumUtils(int unused,
            long count,
            Player.Events callback) {
    }

    // Returns the first count ids of SEQUENCE_IDS.
    public static int[] copyOfSequence(int count) {
        int[] result = new int[count];
        // A count above 17 makes arraycopy throw IndexOutOfBoundsException. A negative count fails
        // earlier, at the allocation, with NegativeArraySizeException.
        System.arraycopy(SEQUENCE_IDS, 0, result, 0, count);
        return result;
    }

    public static String serviceActionName(int flag) {
        // Codes start at 1; 0 or any code above 3 yields the literal string "null", not a null
        // reference.
        if (flag == 1) {
            return "INITIALIZE";
        }
        if (flag == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (flag == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    // Merges the flags and always sets bit 0x80.
    public static int combineFlags(int first,
            int second,
            int mask) {
        // For example, 0x01, 0x02 and 0x04 give 0x87; the | 0 term changes nothing.
        return first | second | mask | 0 | 128;
    }

    public static boolean isEqual(int left,
            int right) {
        // A left value of 0 is rejected with NullPointerException; any nonzero left is compared
        // directly with right.
        if (left == 0) {
            throw null;
        }
        return left == right;
    }

    public static String workRequestActionName(int flag) {
        if (flag == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (flag == 2) {
            return "DROP_WORK_REQUEST";
        }
        return "null";
    }

    public static String answerName(int type) {
        if (type == 1) {
            return "YES";
        }
        if (type == 2) {
            return "NO";
        }
        if (type == 3) {
            return "UNSET";
        }
        return "null";
    }

    /**
     * Codes 1 to 4 map in order; any other code returns the text "null".
     */
    public static String resultName(int result) {
        if (result == 1) {
            return "OK";
        }
        if (result == 2) {
            return "TRANSIENT_ERROR";
        }
        if (result == 3) {
            return "FATAL_ERROR";
        }
        if (result == 4) {
            return "INVALID_PAYLOAD";
        }
        return "null";
    }

    public static int normalizeIndex(int flag) {
        // Only 1 and 2 are accepted and returned unchanged; anything else throws
        // NullPointerException.
        if (flag == 1) {
            return 1;
        }
        if (flag != 2) {
            throw null;
        }
        return 2;
    }

    public static boolean isTrueState(int type) {
        // Codes 1 to 3 give false, 4 and 5 give true, and any other code throws
        // NullPointerException.
        if (type == 1) {
            return false;
        }
        if (type == 2) {
            return false;
        }
        if (type == 3) {
            return false;
        }
        if (type == 4) {
            return true;
        }
        if (type != 5) {
            throw null;
        }
        return true;
    }

    public static int toZeroBased(int integer) {
        // Turns a 1-based code into a 0-based index, so 3 becomes 2. Zero throws
        // NullPointerException, while negative input passes through, so -1 gives -2.
        if (integer == 0) {
            throw null;
        }
        return integer - 1;
    }

    public static float lerpValue(float ratio,
            float a,
            float b,
            float c) {
        // Computes (ratio - a) * b + c; with ratio 0.75, a 0.5, b 2 and c 10 it gives 0.25 * 2 +
        // 10 = 10.5.
        return (ratio - a) * b + c;
    }

    public static String screenEventName(int screen) {
        // Codes 1 to 14 map in order to event names. Unlike the lookups that return "null", an
        // unknown code here throws NullPointerException.
        if (screen == 1) {
            return "screen_active";
        }
        if (screen == 2) {
            return "permission";
        }
        if (screen == 3) {
            return "tutorial";
        }
        if (screen == 4) {
            return "choose_app";
        }
        if (screen == 5) {
            return "noti_new_status";
        }
        if (screen == 6) {
            return "auto_save";
        }
        if (screen == 7) {
            return "share_app";
        }
        if (screen == 8) {
            return "open_wa";
        }
        if (screen == 9) {
            return "download_status";
        }
        if (screen == 10) {
            return "play_status";
        }
        if (screen == 11) {
            return "play_saved";
        }
        if (screen == 12) {
            return "delete_saved";
        }
        if (screen == 13) {
            return "share_saved";
        }
        if (screen != 14) {
            throw null;
        }
        return "sticker";
    }

    // Always throws.
    public static void failStub(Object owner,
            int type,
            int request,
            int permission) {
        throw null;
    }
}
