/*
 * Provides static helpers for the app: resolving DocumentFile URIs to relative and absolute
 * storage paths, view visibility and measuring shortcuts, argument checks, string and byte
 * utilities, Okio wrappers, and converters for typed variables. getRelativePath and
 * getAbsolutePath2 sort URIs into the same kinds, using getVolumeId, isFileUri and isTreeUri.
 * getAbsolutePath2 calls getRelativePath for tree URIs from other providers. Through INSTANCE the
 * class also implements several library interfaces with minimal bodies: a native loader, a disk
 * cache that stores nothing, an empty purchase listener, a scaled number parser and a map
 * constructor. formatRating builds the static decimalFormat lazily and then reuses it.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.WithHint;
import androidx.core.util.Pools;
import androidx.documentfile.provider.DocumentFile;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.soloader.nativeloader.NativeLoaderDelegate;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.material.shape.ShapePath;
import com.willy.ratingbar.PartialView;
import com.yandex.div.evaluable.EvaluableException;
import com.yandex.div.json.ParsingException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import okio.Okio;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.google.gson.internal.ObjectConstructor;
import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * The class has no instance fields, so INSTANCE can serve every interface caller. The lint
 * suppression covers calls into appcompat classes marked for internal use, such as
 * ResourceManagerInternal.
 */
@SuppressLint({"RestrictedAPI"})
public class AppUtils implements DiskCache, NativeLoaderDelegate, PurchasesUpdatedListener, LottieValueParser, ObjectConstructor {

    // The shared object that is handed to libraries wherever one of the implemented interfaces is
    // needed.
    public static final AppUtils INSTANCE = new AppUtils();

    // A synchronized pool that keeps at most four released objects; a lock guards acquire and
    // release, so threads can share it.
    public static final Pools.SynchronizedPool pool = new Pools.SynchronizedPool(4);
    public static AppUtils instance;
    // Stays null until the first formatRating call creates it; later calls reuse it.
    public static DecimalFormat decimalFormat;

    // Maps a DocumentFile to a path relative to its storage volume, with one rule per URI kind.
    // File URIs strip a known root, external-storage documents keep what follows
    // "/document/<volume>:", home documents go under Documents, and downloads URIs depend on the
    // SDK level. A URI that matches no rule returns the empty string.
    public static final String getRelativePath(DocumentFile documentFile,
                                               Context context) {
        Intrinsics.checkNotNullParameter(documentFile, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // A URI without a path becomes an empty path, so the string matches below simply fail
        // instead of throwing.
        String path = documentFile.getUri().getPath();
        if (path == null) {
            path = "";
        }
        // The volume id is computed first because the external-storage branch needs it to find the
        // document segment.
        String volumeId = getVolumeId(documentFile, context);
        String str = "";
        if (isFileUri(documentFile)) {
            File file = new File(path);
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getExternalStorageDirectory().absolutePath");
            // Paths under the shared external storage root are made relative to it. For example,
            // "/storage/emulated/0/Music/a.mp3" with that root leaves "/Music/a.mp3" for
            // trimSeparators.
            if (StringsKt.startsWith(file.getPath(), absolutePath, false)) {
                String path2 = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path2, "path");
                str = StorageUtils.trimSeparators(StringsKt.replace(path2, absolutePath, "", false));
            } else {
                // Next, paths under the directory that StorageUtils reports as the data directory
                // are made relative to it in the same way.
                String path3 = StorageUtils.getDataDirectory(context).getPath();
                String path4 = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path4, "path");
                Intrinsics.checkNotNullExpressionValue(path3, "dataDir");
                if (StringsKt.startsWith(path4, path3, false)) {
                    String path5 = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path5, "path");
                    str = StorageUtils.trimSeparators(StringsKt.replace(path5, path3, "", false));
                } else {
                    // Any other file path has its "/storage/<id>" prefix removed, with the id that
                    // StorageUtils finds for this file.
                    String storageId = StorageUtils.getStorageId(context, file);
                    String path6 = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path6, "path");
                    str = StorageUtils.trimSeparators(StringsKt.replace(path6, Intrinsics.stringPlus("/storage/", storageId), "", false));
                }
            }
        } else {
            Uri uri = documentFile.getUri();
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
            if (DocumentUriUtils.isHomeDocument(uri)) {
                // For example, "/document/home:Notes/a.txt" gives "Documents/Notes/a.txt".
                // Trailing slashes are trimmed, so the bare home root gives "Documents".
                str = StringsKt.trimEnd(Environment.DIRECTORY_DOCUMENTS + "/" + StringsKt.substringAfter(path, "/document/home:", path), '/');
            } else {
                Uri uri2 = documentFile.getUri();
                Intrinsics.checkNotNullExpressionValue(uri2, "uri");
                // The document segment must name the volume that getVolumeId found. For example,
                // "/tree/primary:Music/document/primary:Music/Rock" leaves "Music/Rock" for
                // trimSeparators.
                if (Intrinsics.areEqual(uri2.getAuthority(), "com.android.externalstorage.documents") &&
                        StringsKt.contains(path, "/document/" + volumeId + ":", false)) {
                    str = StorageUtils.trimSeparators(StringsKt.substringAfter(path, "/document/" + volumeId + ":", path));
                } else {
                    Uri uri3 = documentFile.getUri();
                    Intrinsics.checkNotNullExpressionValue(uri3, "uri");
                    if (Intrinsics.areEqual(uri3.getAuthority(), "com.android.providers.downloads.documents")) {
                        int i = Build.VERSION.SDK_INT;
                        // Bare numeric ids such as "/document/42" carry no path. Below API 28 the
                        // display name is queried and placed under the Downloads directory; a
                        // missing name gives the empty string.
                        if (i < 28 && Pattern.compile("/document/\\d+").matcher(path).matches()) {
                            Uri uri4 = documentFile.getUri();
                            Intrinsics.checkNotNullExpressionValue(uri4, "uri");
                            String fileName = new DownloadFileQuery(context, uri4).getDisplayName();
                            return fileName == null ? "" : Environment.DIRECTORY_DOWNLOADS + "/" + fileName;
                        }
                        // From API 29, ids that match the msf/msd pattern are resolved only for
                        // tree URIs, by walking parents; other such URIs return the empty string.
                        // API 28 skips both checks and falls through to the prefix strip below.
                        if (i >= 29 && Pattern.compile("(.*?)/ms[f,d]:\\d+(.*?)").matcher(path).matches()) {
                            if (isTreeUri(documentFile)) {
                                String[] strArr = new String[1];
                                String name = documentFile.getName();
                                if (name == null) {
                                    name = "";
                                }
                                strArr[0] = name;
                                List names = CollectionsKt.mutableListOf(strArr);
                                // Collect names up to the root, then join them root first.
                                while (true) {
                                    DocumentFile parent = documentFile.getParentFile();
                                    if (parent == null) {
                                        // The limit of -1 means no limit, so the "..." marker
                                        // never appears. For example, a file "b" whose parent "a"
                                        // has no parent collects [b, a] and returns "a/b"; a level
                                        // without a name adds an empty segment.
                                        return CollectionsKt.joinToString((Iterable) CollectionsKt.reversed(names), "/", "", "", -1, "...", null);
                                    }
                                    documentFile = parent;
                                    String parentName = documentFile.getName();
                                    names.add(parentName == null ? "" : parentName);
                                }
                            }
                            return str;
                        }
                        // Other downloads paths drop everything up to and including the external
                        // storage root. If the root does not occur, the whole path is kept.
                        str = StorageUtils.trimSeparators(StringsKt.substringAfter(path, Environment.getExternalStorageDirectory().getAbsolutePath(), path));
                    }
                }
            }
        }
        return str;
    }

    // Returns a new ChildViewSequence over this group on each call; the group itself is not read
    // here.
    public static final ChildViewSequence wrapGroup(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        return new ChildViewSequence(viewGroup);
    }

    // Derives the volume id from the URI alone, except for file URIs, where StorageUtils inspects
    // the file. Downloads-provider and home-document URIs report "primary", and URIs from any
    // other authority give the empty string.
    public static final String getVolumeId(DocumentFile documentFile,
                                           Context context) {
        Intrinsics.checkNotNullParameter(documentFile, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Uri uri = documentFile.getUri();
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        String path = uri.getPath();
        if (path == null) {
            path = "";
        }
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            return StorageUtils.getStorageId(context, new File(path));
        }
        if (Intrinsics.areEqual(uri.getAuthority(), "com.android.providers.downloads.documents") || DocumentUriUtils.isHomeDocument(uri)) {
            return "primary";
        }
        if (Intrinsics.areEqual(uri.getAuthority(), "com.android.externalstorage.documents")) {
            // The volume id is the segment before the first colon ("/tree/primary:Android/…").
            String beforeColon = StringsKt.substringBefore(path, ':', "");
            // If the path has no colon, the prefix is empty and so is the id. If there is no slash
            // before the colon, the whole prefix is the id.
            return StringsKt.substringAfterLast(beforeColon, '/', beforeColon);
        }
        return "";
    }

    // 8 is View.GONE; the check skips the setVisibility call when the view is already gone.
    public static final void hide(View view) {
        if (view.getVisibility() != 8) {
            view.setVisibility(8);
        }
    }

    public static final View inflate2(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        // Because attachToRoot is false, the view gets layout parameters generated from this
        // parent but is not added to it; the caller must add it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(this.context).inflate(view, this, false)");
        return inflate;
    }

    // Returns true only when the error has a cause and its message contains "getsockname failed".
    // A null message counts as no match.
    public static final boolean isGetsockNameFailure(AssertionError assertionError) {
        Logger logger = Logger.getLogger(Okio.class.getName());
        if (assertionError.getCause() != null) {
            String message = assertionError.getMessage();
            if (message == null ? false : StringsKt.contains(message, "getsockname failed", false)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isFileUri(DocumentFile documentFile) {
        Intrinsics.checkNotNullParameter(documentFile, "<this>");
        Uri uri = documentFile.getUri();
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        return Intrinsics.areEqual(uri.getScheme(), "file");
    }

    public static final boolean isTreeUri(DocumentFile documentFile) {
        Intrinsics.checkNotNullParameter(documentFile, "<this>");
        Uri uri = documentFile.getUri();
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        String path = uri.getPath();
        return path == null ? false : StringsKt.startsWith(path, "/tree/", false);
    }

    // Fills only a missing hint, and only when an input connection was created. The first ancestor
    // that implements WithHint supplies the hint. The walk stops at the first parent that is not a
    // View, such as the view root.
    public static void applyParentHint(View view, EditorInfo editorInfo, InputConnection inputConnection) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof WithHint) {
                editorInfo.hintText = ((WithHint) parent).getHint();
                return;
            }
        }
    }

    // Returns the 33-bit clock reference of the packet's adaptation field, or the unset marker.
    public static long readPcrFromPacket(ParsableByteArray packet, int startOfPacket, int pcrPid) {
        packet.setPosition(startOfPacket);
        // Four header bytes plus the adaptation-field length byte must remain; a shorter packet
        // returns the unset marker.
        if (packet.limit() - packet.getPosition() < 5) {
            return -9223372036854775807L;
        }
        int header = packet.readInt();
        // Bit 23 of the big-endian header is the transport error indicator, so packets flagged as
        // damaged are rejected.
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        // The 13-bit PID sits in bits 8 to 20; packets from other streams are ignored.
        if ((0x1fff00 & header) >> 8 != pcrPid) {
            return -9223372036854775807L;
        }
        // Bit 5 is the adaptation-field-present flag; without an adaptation field there is no
        // clock reference.
        if ((header & 0x20) == 0) {
            return -9223372036854775807L;
        }
        // The adaptation field must be at least 7 bytes long, and 7 bytes must remain: one flags
        // byte, whose 0x10 bit marks a PCR, plus six PCR bytes.
        if (packet.readUnsignedByte() >= 7 && packet.limit() - packet.getPosition() >= 7 && (packet.readUnsignedByte() & 0x10) == 16) {
            byte[] pcrBytes = new byte[6];
            packet.readBytes(pcrBytes, 0, 6);
            // The 33-bit base is the first 32 bits plus the top bit of the fifth byte; the
            // reserved bits and the extension are dropped. For example, bytes 00 00 00 01 80 give
            // (1 << 1) | (0x80 >> 7) = 3.
            return (pcrBytes[0] & 0xffL) << 25 | (pcrBytes[1] & 0xffL) << 17 | (pcrBytes[2] & 0xffL) << 9 | (pcrBytes[3] & 0xffL) << 1
                    | (pcrBytes[4] & 0xffL) >> 7;
        }
        return -9223372036854775807L;
    }

    // Each call creates a new Handler. With zero delay the runnable still runs on a later pass of
    // the main looper, never synchronously, even when called from the main thread.
    public static void postToMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper())
                .postDelayed(runnable, 0L);
    }

    // Only Boolean.TRUE makes the view visible; both false and null set GONE.
    public static final void setVisibilityFromBoolean(View view, Boolean bool) {
        if (Intrinsics.areEqual(bool, true)) {
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
    }

    // Okio's socket sink: writes to the socket's output stream under a timeout that closes the
    // socket when it fires.
    public static final okio.Sink openSink(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    // Counts the bytes the string would take in UTF-8 without encoding it. ASCII takes one byte,
    // chars below U+0800 take two, other non-surrogate chars take three, a valid surrogate pair
    // takes four, and an unpaired surrogate counts as one. For example, "aé€" plus one emoji gives
    // 1 + 2 + 3 + 4 = 10.
    public static long utf8Size(String str) {
        int length = str.length();
        Intrinsics.checkNotNullParameter(str, "$this$utf8Size");
        if (!(length >= 0)) {
            throw new IllegalArgumentException(MessageFormatting.concat("endIndex < beginIndex: ", length, " < ", 0).toString());
        }
        if (!(length <= str.length())) {
            throw new IllegalArgumentException(StringBuilderHelpers.startWithInt("endIndex > string.length: ", length, " > ").append(str.length()).toString());
        }
        long j = 0;
        int i = 0;
        while (i < length) {
            char charAt = str.charAt(i);
            if (charAt < 128) {
                j++;
                i++;
            } else {
                int i2;
                if (charAt < 2048) {
                    i2 = 2;
                } else if (charAt < 55296 || charAt > 57343) {
                    i2 = 3;
                } else {
                    // A high surrogate counts four bytes only when a low surrogate follows.
                    // Otherwise only the current char is consumed and counted as one byte, and the
                    // next char is measured on its own.
                    int i3 = i + 1;
                    char charAt2 = i3 < length ? str.charAt(i3) : (char) 0;
                    if (charAt > 56319 || charAt2 < 56320 || charAt2 > 57343) {
                        j++;
                        i = i3;
                    } else {
                        j += 4;
                        i += 2;
                    }
                    continue;
                }
                j += i2;
                i++;
            }
        }
        return j;
    }

    // Adapts the stream to an Okio Source: reading the source reads the stream, and closing the
    // source closes the stream.
    public static final okio.Source asSource(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "$this$source");
        return Okio.source(inputStream);
    }

    // Okio's socket source, under the same kind of timeout as openSink.
    public static final okio.Source openSource(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    // Maps each JsonValue subtype to the TypeConverted subtype of the same kind, keeping the
    // variable's name and value unchanged. The checks are exclusive, and any subtype not listed
    // here ends in NoWhenBranchMatchedException.
    public static final TypeConverted convert(JsonValue jsonValue) {
        Intrinsics.checkNotNullParameter(jsonValue, "<this>");
        if (jsonValue instanceof JsonValue.BooleanValue) {
            BooleanVariable booleanEntry = ((JsonValue.BooleanValue) jsonValue).value;
            return new TypeConverted.BooleanValue(booleanEntry.name, booleanEntry.value);
        }
        if (jsonValue instanceof JsonValue.IntegerValue) {
            IntegerVariable integerEntry = ((JsonValue.IntegerValue) jsonValue).value;
            return new TypeConverted.IntegerValue(integerEntry.name, integerEntry.value);
        }
        if (jsonValue instanceof JsonValue.NumberValue) {
            NumberVariable numberEntry = ((JsonValue.NumberValue) jsonValue).value;
            return new TypeConverted.NumberValue(numberEntry.name, numberEntry.value);
        }
        if (jsonValue instanceof JsonValue.StringValue) {
            StringVariable stringEntry = ((JsonValue.StringValue) jsonValue).value;
            return new TypeConverted.StringValue(stringEntry.name, stringEntry.value);
        }
        if (jsonValue instanceof JsonValue.ColorValue) {
            ColorVariable colorEntry = ((JsonValue.ColorValue) jsonValue).value;
            return new TypeConverted.ColorValue(colorEntry.name, colorEntry.value);
        }
        if (jsonValue instanceof JsonValue.UrlValue) {
            UrlVariable urlEntry = ((JsonValue.UrlValue) jsonValue).value;
            return new TypeConverted.UrlValue(urlEntry.name, urlEntry.value);
        }
        if (jsonValue instanceof JsonValue.DictValue) {
            DictVariable dictEntry = ((JsonValue.DictValue) jsonValue).value;
            return new TypeConverted.DictValue(dictEntry.name, dictEntry.value);
        }
        throw new NoWhenBranchMatchedException();
    }

    // 0 is View.VISIBLE; like hide, it skips setVisibility when nothing would change.
    public static final void show(View view) {
        if (view.getVisibility() != 0) {
            view.setVisibility(0);
        }
    }

    // Turns a split APK file name into a split name. An optional "_<digits>" suffix and the
    // extension are dropped, and the base master and main splits map to the empty string.
    public static String splitNameFromApk(File file) {
        // Any name not ending in .apk is rejected before parsing.
        if (!file.getName().endsWith(".apk")) {
            throw new IllegalArgumentException("Non-apk found in splits directory.");
        }
        String replaceFirst = file.getName().replaceFirst("(_\\d+)?\\.apk", "");
        if (replaceFirst.equals("base-master") || replaceFirst.equals("base-main")) {
            return "";
        }
        // "base-" becomes "config.". Otherwise every hyphen becomes ".config." and the master and
        // main config parts are removed. For example, "base-xxhdpi.apk" gives "config.xxhdpi",
        // "feature-en_2.apk" gives "feature.config.en", and "feature-master.apk" gives "feature".
        String replace = replaceFirst.startsWith("base-")
                ? replaceFirst.replace("base-", "config.")
                : replaceFirst.replace("-", ".config.").replace(".config.master", "").replace(".config.main", "");
        return replace;
    }

    // The builder is sized for both parts plus one separator. String.valueOf makes a null second
    // part count as the four characters of "null".
    public static String joinWithColon(String str, String str2) {
        int length = String.valueOf(str2).length();
        return BuilderConcat.appendAndBuild(new StringBuilder(str.length() + 1 + length), str, ":", str2);
    }

    // Sized the same way for three parts and two colons. The first part, a colon, the second part
    // and a colon go through appendAll, and then the third part is appended.
    public static String joinWithColons(String str, String str2, String str3) {
        int length = String.valueOf(str2).length();
        int length2 = String.valueOf(str3).length();
        StringBuilder sb = new StringBuilder(str.length() + 2 + length + length2);
        StringBuilderHelpers.appendAll(sb, str, ":", str2, ":");
        return sb.append(str3).toString();
    }

    // Returns true only for three reasons: missing variable, invalid value and type mismatch.
    // Every other reason, and null, gives false.
    public static final boolean isRecoverableParseError(ParsingException parsingException) {
        ParsingReason reason = parsingException.a;
        return reason == ParsingReason.MISSING_VARIABLE || reason == ParsingReason.INVALID_VALUE || reason == ParsingReason.TYPE_MISMATCH;
    }

    // Reads the "overflow" query parameter. "ring" selects Ring, while "clamp", an absent
    // parameter or any other value selects Clamp; both modes get the two bounds unchanged.
    public static final OverflowMode parseOverflowMode(int i, int i2, Uri uri) {
        String queryParameter = uri.getQueryParameter("overflow");
        return (queryParameter == null || Intrinsics.areEqual(queryParameter, "clamp"))
                ? new OverflowMode.Clamp(i, i2) : Intrinsics.areEqual(queryParameter, "ring") ? new OverflowMode.Ring(i, i2) : new OverflowMode.Clamp(i, i2);
    }

    // Lowercasing first lets one check reject both cases. For example, "HH:mm Z" throws and
    // "HH:mm" passes.
    public static final void checkNoZ(String str) {
        String lowerCase = str.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        if (StringsKt.contains(lowerCase, "z", false)) {
            throw new EvaluableException("z/Z not supported in [" + str + "]");
        }
    }

    // The calendar shows the stored instant in the value's own time zone, so field reads such as
    // the hour come out in that zone.
    public static final Calendar toCalendar(TimeZonedValue timeZonedValue) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZonedValue.timeZone);
        calendar.setTimeInMillis(timeZonedValue.time);
        return calendar;
    }

    public static final Date toDate(TimeZonedValue timeZonedValue) {
        // Shifts the instant back by the zone's raw offset, which leaves daylight saving out. For
        // example, time 3,600,000 ms in a zone with a raw offset of +3,600,000 ms gives Date(0).
        return new Date(timeZonedValue.time - timeZonedValue.timeZone.getRawOffset());
    }

    // Evaluates the orientation expression against the resolver on each call and returns true for
    // the enum's constants at ordinals 1 and 3.
    public static final boolean isVertical(OrientationSource orientationSource,
                                           ExpressionResolver expressionResolver) {
        Intrinsics.checkNotNullParameter(orientationSource, "<this>");
        Intrinsics.checkNotNullParameter(expressionResolver, "resolver");
        Orientation orientation = orientationSource.expression.evaluate(expressionResolver);
        Intrinsics.checkNotNullParameter(orientation, "<this>");
        int ordinal = orientation.ordinal();
        return ordinal == 1 || ordinal == 3;
    }

    // Compares i3 bytes, starting at offset i in the first array and i2 in the second. A count of
    // zero returns true, and an index past either array's end throws
    // ArrayIndexOutOfBoundsException when reached.
    public static final boolean rangeEquals(byte[] bArr, int i, byte[] bArr2, int i2, int i3) {
        Intrinsics.checkNotNullParameter(bArr, "a");
        Intrinsics.checkNotNullParameter(bArr2, "b");
        for (int i4 = 0; i4 < i3; i4++) {
            if (bArr[i4 + i] != bArr2[i4 + i2]) {
                return false;
            }
        }
        return true;
    }

    // Wraps the source in Okio's buffered source. Reads should then go through the wrapper, since
    // it may hold bytes already pulled from the underlying source.
    public static final okio.BufferedSource toBuffered(okio.Source bufferedSource) {
        Intrinsics.checkNotNullParameter(bufferedSource, "$this$buffer");
        return Okio.buffer(bufferedSource);
    }

    // Turns an x coordinate inside the view into a rating. The fraction across the view is rounded
    // to two decimals, snapped to the step f, and the result is derived from the view's Integer
    // tag. For example, left 100, width 50, x 130, step 0.5 and tag 3 give fraction 0.6, snapped
    // 0.5, result 3 - (1 - 0.5) = 2.5.
    public static float formatRating(PartialView ibv, float f, float f2) {
        float roundContinues =0.0f;
        if (decimalFormat == null) {
            // English symbols with a '.' separator keep the formatted text readable by
            // Float.parseFloat whatever the default locale is.
            DecimalFormatSymbols decimalsymb = new DecimalFormatSymbols(Locale.ENGLISH);
            decimalsymb.setDecimalSeparator('.');
            decimalFormat = new DecimalFormat("#.##", decimalsymb);
        }
        roundContinues = (Math.round((Float.parseFloat(decimalFormat.format(((float) (f2 - ibv.getLeft())) / ((float) ibv.getWidth())))) / f) * f);
        return (float) Float.parseFloat(decimalFormat.format(((float) ((Integer) ibv.getTag()).intValue()) - (1.0f - roundContinues)));
    }

    // Null passes just like true; only an explicit false throws.
    public static void requireNotFalse(Boolean bool) {
        if (bool == null || bool.booleanValue()) {
            return;
        }
        throw new IllegalArgumentException();
    }

    // Throws unless offset and byteCount are non-negative and fit in size. OR-ing the two catches
    // a negative sign in either, and the subtraction avoids the overflow that offset + byteCount
    // could cause. For example, size 10, offset 8 and byteCount 3 throw, since only 2 bytes
    // remain.
    public static final void checkOffsetAndCount(long j, long j2, long j3) {
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            throw new ArrayIndexOutOfBoundsException(StringBuilderHelpers.startWithLong("size=", j, " offset=").append(j2).append(" byteCount=").append(j3).toString());
        }
    }

    // Without metadata the image is not downsampled and the result is 1. Otherwise the sample size
    // grows until the larger side divided by it (integer division) is at most maxSize. JPEG sizes
    // double, so they stay powers of two, while other formats step by one. For example, a
    // 3000-pixel side with maxSize 1000 gives 4 for JPEG (1500, then 750) and 3 otherwise.
    public static int computeSampleSize(EncodedImage imageData, int maxSize) {
        if (!EncodedImage.isMetaDataAvailable(imageData)) {
            return 1;
        }
        requireNotFalse(EncodedImage.isMetaDataAvailable(imageData));
        // The getters parse the metadata first when it has not been parsed yet.
        int height = imageData.getHeight();
        int maxDimension = Math.max(height, imageData.getWidth());
        float maxScale = maxSize;
        int sampleSize = 1;
        while (maxDimension / sampleSize > maxScale) {
            if (imageData.getImageFormat() == DefaultImageFormats.JPEG) {
                sampleSize *= 2;
                continue;
            }
            sampleSize++;
        }
        return sampleSize;
    }

    // getDimensionPixelSize rounds the dimension to whole pixels and makes any non-zero size at
    // least one pixel.
    public static int getDimensionPixelSize2(int resId, View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$dimenPx");
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return context.getResources().getDimensionPixelSize(resId);
    }

    // Replaces "%s" placeholders with the arguments in order. Placeholders left over stay as text,
    // and extra arguments are appended in brackets. For example, ("a %s b %s", 1) gives "a 1 b
    // %s", and ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
    public static String formatMessage(String str, Object... objArr) {
        // The capacity allows 16 characters per argument; the builder grows if it needs more.
        StringBuilder buffer = new StringBuilder(str.length() + (objArr.length * 16));
        int i = 0;
        int templateStart = 0;
        while (i < objArr.length) {
            int placeholderStart = str.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            buffer.append(str.substring(templateStart, placeholderStart));
            buffer.append(objArr[i]);
            // The next search starts in the template just past this placeholder, so each
            // placeholder is used once, and inserted argument text is never searched.
            templateStart = placeholderStart + 2;
            i++;
        }
        buffer.append((CharSequence) str, templateStart, str.length());
        if (i < objArr.length) {
            buffer.append(" [");
            buffer.append(objArr[i]);
            int i2 = i + 1;
            while (i2 < objArr.length) {
                buffer.append(", ");
                buffer.append(objArr[i2]);
                i2++;
            }
            buffer.append(']');
        }
        return buffer.toString();
    }

    // An empty group throws IndexOutOfBoundsException naming index 0 and the child count, instead
    // of the null that getChildAt gives.
    public static final View getFirstChild(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        View childAt = viewGroup.getChildAt(0);
        if (childAt != null) {
            return childAt;
        }
        throw new IndexOutOfBoundsException("Index: " + 0 + ", Size: " + viewGroup.getChildCount());
    }

    public void buildPath(float f, float f2, @NonNull ShapePath pathShape) {
        throw null;
    }

    // Resolves a DocumentFile to an absolute file-system path, using the same URI kinds as
    // getRelativePath. File URIs keep their path, home documents go under the public Documents
    // directory, and external-storage documents go under the primary root or "/storage/<volume>".
    // Downloads URIs are resolved by exact tree URI, numeric id, msf/msd id or raw path. A case
    // with no rule gives the empty string.
    public static final String getAbsolutePath2(DocumentFile documentFile, Context context) {
        Intrinsics.checkNotNullParameter(documentFile, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String path = documentFile.getUri().getPath();
        if (path == null) {
            path = "";
        }
        String volumeId = getVolumeId(documentFile, context);
        String str = "";
        if (isFileUri(documentFile)) {
            str = path;
        } else {
            Uri uri = documentFile.getUri();
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
            if (DocumentUriUtils.isHomeDocument(uri)) {
                String relative = StorageUtils.trimSeparators(StringsKt.substringAfter(path, "/document/home:", path));
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(StandardDirectory.DOCUMENTS.folderName);
                Intrinsics.checkNotNullExpressionValue(externalStoragePublicDirectory, "getExternalStoragePublicDirectory(folderName)");
                String absolutePath = externalStoragePublicDirectory.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                str = StringsKt.trimEnd(absolutePath + "/" + relative, '/');
            } else {
                Uri uri2 = documentFile.getUri();
                Intrinsics.checkNotNullExpressionValue(uri2, "uri");
                if (Intrinsics.areEqual(uri2.getAuthority(), "com.android.externalstorage.documents") &&
                        StringsKt.contains(path, "/document/" + volumeId + ":", false)) {
                    String relative2 = StorageUtils.trimSeparators(StringsKt.substringAfter(path, "/document/" + volumeId + ":", path));
                    // "primary" maps to the external storage directory, and other volume ids map
                    // to "/storage/<id>". For example, volume primary with relative path
                    // "Music/Rock" gives "<external root>/Music/Rock".
                    if (Intrinsics.areEqual(volumeId, "primary")) {
                        String absolutePath2 = Environment.getExternalStorageDirectory().getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath2, "getExternalStorageDirectory().absolutePath");
                        str = StringsKt.trimEnd(absolutePath2 + "/" + relative2, '/');
                    } else {
                        str = StringsKt.trimEnd("/storage/" + volumeId + "/" + relative2, '/');
                    }
                } else {
                    String uriString = documentFile.getUri().toString();
                    // Only these two exact URI strings name the Downloads root itself, which maps
                    // to the public Downloads directory.
                    boolean z = (Intrinsics.areEqual(uriString, "content://com.android.providers.downloads.documents/tree/downloads") ||
                            Intrinsics.areEqual(uriString, "content://com.android.providers.downloads.documents/tree/downloads/document/downloads"));
                    if (z) {
                        File externalStoragePublicDirectory2 = Environment.getExternalStoragePublicDirectory(StandardDirectory.DOWNLOADS.folderName);
                        Intrinsics.checkNotNullExpressionValue(externalStoragePublicDirectory2, "getExternalStoragePublicDirectory(folderName)");
                        str = externalStoragePublicDirectory2.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(str, "file.absolutePath");
                    } else {
                        Uri uri3 = documentFile.getUri();
                        Intrinsics.checkNotNullExpressionValue(uri3, "uri");
                        if (Intrinsics.areEqual(uri3.getAuthority(), "com.android.providers.downloads.documents")) {
                            int i = Build.VERSION.SDK_INT;
                            // The numeric-id case from getRelativePath, but the display name is
                            // resolved to a file in the public Downloads directory; a missing name
                            // returns the empty string at once.
                            if (i < 28 && Pattern.compile("/document/\\d+").matcher(path).matches()) {
                                Uri uri4 = documentFile.getUri();
                                Intrinsics.checkNotNullExpressionValue(uri4, "uri");
                                String fileName = new DownloadFileQuery(context, uri4).getDisplayName();
                                if (fileName == null) {
                                    return "";
                                }
                                File downloadsDirectory = Environment.getExternalStoragePublicDirectory(StandardDirectory.DOWNLOADS.folderName);
                                Intrinsics.checkNotNullExpressionValue(downloadsDirectory, "getExternalStoragePublicDirectory(folderName)");
                                str = new File(downloadsDirectory, fileName).getAbsolutePath();
                            } else if (i >= 29 && Pattern.compile("(.*?)/ms[f,d]:\\d+(.*?)").matcher(path).matches()) {
                                if (isTreeUri(documentFile)) {
                                    String[] strArr = new String[1];
                                    String name = documentFile.getName();
                                    strArr[0] = name == null ? "" : name;
                                    List names = CollectionsKt.mutableListOf(strArr);
                                    DocumentFile current = documentFile;
                                    // Collect names up to the root, then join them root first.
                                    while (true) {
                                        DocumentFile parent = current.getParentFile();
                                        if (parent == null) {
                                            String absolutePath5 = Environment.getExternalStorageDirectory().getAbsolutePath();
                                            Intrinsics.checkNotNullExpressionValue(absolutePath5, "getExternalStorageDirectory().absolutePath");
                                            // The joined names are placed under the external
                                            // storage root, so [b, a] gives "<root>/a/b". A
                                            // non-tree msf/msd URI leaves the result empty.
                                            str = StringsKt.trimEnd(absolutePath5 + "/"
                                                    + CollectionsKt.joinToString((Iterable) CollectionsKt.reversed(names), "/", "", "", -1, "...", null),
                                                    '/');
                                            break;
                                        }
                                        current = parent;
                                        String parentName = current.getName();
                                        names.add(parentName == null ? "" : parentName);
                                    }
                                }
                            } else {
                                // Everything else, including API 28 msf/msd ids, drops the
                                // "/document/raw:" prefix. For example,
                                // "/document/raw:/storage/emulated/0/Download/a.pdf" gives the
                                // plain path, and a path without the prefix is kept whole.
                                str = StringsKt.trimEnd(StringsKt.substringAfter(path, "/document/raw:", path), '/');
                            }
                        } else if (isTreeUri(documentFile)) {
                            // Tree URIs from other providers join the volume with getRelativePath:
                            // primary goes under the external storage root, and other ids go under
                            // "/storage/<id>". Non-tree URIs from other providers stay empty.
                            boolean z3 = isTreeUri(documentFile) && Intrinsics.areEqual(getVolumeId(documentFile, context), "primary");
                            if (!z3 && isFileUri(documentFile)) {
                                String path2 = documentFile.getUri().getPath();
                                if (path2 != null) {
                                    str = path2;
                                }
                                String absolutePath3 = Environment.getExternalStorageDirectory().getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath3, "getExternalStorageDirectory().absolutePath");
                                z3 = StringsKt.startsWith(str, absolutePath3, false);
                            }
                            if (z3) {
                                String absolutePath4 = Environment.getExternalStorageDirectory().getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath4, "getExternalStorageDirectory().absolutePath");
                                str = StringsKt.trimEnd(absolutePath4 + "/" + getRelativePath(documentFile, context), '/');
                            } else {
                                str = StringsKt.trimEnd("/storage/" + volumeId + "/" + getRelativePath(documentFile, context), '/');
                            }
                        }
                    }
                }
            }
        }
        return str;
    }


    // Loads the drawable through appcompat's process-wide resource manager rather than through the
    // Context itself; the result may be null, as annotated.
    @Nullable
    public static Drawable getDrawable(@NonNull Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }


    // Integer.MIN_VALUE is MeasureSpec.AT_MOST; only the mode bits are compared, and the size bits
    // are ignored.
    public static final boolean isAtMost(int $this$atMost) {
        return View.MeasureSpec.getMode($this$atMost) == Integer.MIN_VALUE;
    }

    // 1073741824 (1 << 30) is MeasureSpec.EXACTLY.
    public static final boolean isExactly(int $this$exactly) {
        return View.MeasureSpec.getMode($this$exactly) == 1073741824;
    }

    // Builds an EXACTLY spec for the given size; for example, 100 gives 1073741924.
    public static final int makeExactlySpec(int $this$makeExactlySpec) {
        return View.MeasureSpec.makeMeasureSpec($this$makeExactlySpec, 1073741824);
    }

    public static void checkArgument(boolean b) {
        if (!b) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentMessage(boolean b, String str) {
        if (!b) {
            throw new IllegalArgumentException(str);
        }
    }

    // String.valueOf turns a null message into the text "null" rather than leaving the exception
    // without a message.
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(str));
        }
    }

    public static void checkState(boolean b) {
        if (!b) {
            throw new IllegalStateException();
        }
    }


    // Maps EXIF orientation tags to clockwise rotation: 3, 6 and 8 give 180, 90 and 270. Normal,
    // mirrored and unknown values give 0.
    public static int exifToDegrees(int exifOrientation) {
        return exifOrientation == 3 ? 180 :
                exifOrientation == 6 ? 90 :
                        exifOrientation == 8 ? 270 : 0;
    }

    // Flags are ignored and the method returns true. A library that cannot be loaded shows up as
    // the UnsatisfiedLinkError from System.loadLibrary, not as a false return.
    @Override
    public boolean loadLibrary(String s, int flags) {
        System.loadLibrary(s);
        return true;
    }

    // The system loader knows no library paths and no versions of its sources.
    @Override
    public String getLibraryPath(String libName) {
        return null;
    }

    @Override
    public int getSoSourcesVersion() {
        return 0;
    }

    // Purchase updates are ignored; neither the result nor the list is read.
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List list) {

    }

    // Every lookup misses and returns null.
    @Override
    public File get(Key key) {
        return null;
    }

    // Reads one JSON number, scales it, rounds half up to a whole number and returns it boxed. For
    // example, 1.5 with scale 2 gives 3.
    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        return Math.round(JsonNumbers.readValue(reader) * scale);
    }

    // Each call returns a new, empty ConcurrentHashMap, which rejects null keys and null values.
    @Override
    public Object construct() {
        return new ConcurrentHashMap<>();
    }

    // The writer is never invoked, so nothing reaches disk and get keeps missing.
    @Override
    public void put(Key key, DiskCache.Writer writer) {


    }

    // Like the two above, there is no disk cache behind this one: nothing to delete or clear.
    @Override
    public void delete(Key key) {
    }

    @Override
    public void clear() {
    }

}
