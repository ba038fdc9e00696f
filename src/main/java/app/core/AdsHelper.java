/*
 * Static helpers send ad, revenue and funnel events to AnalyticsTracker, Firebase Analytics and
 * Adjust, checking Kotlin-style non-null parameters before forwarding. Path helpers search a
 * TreeNode hierarchy and a View hierarchy depth-first for a node or DivStateLayout, and collapse
 * path lists so a path that extends another kept path is dropped. Reflective View helpers look up
 * the View setFrame method and the mViewFlags field once, cache them in static fields shared by
 * every instance, and reuse them on later calls. The rest parses Lottie colors, builds Fresco
 * cache keys, merges TemplateBundles, shares files, pads AnimatorSets, sniffs box-structured media
 * headers and implements small factory interfaces.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.ActionWithAds;
import com.meltato.android.sdk.model.dto.AdsPlatformFormatName;
import com.meltato.android.sdk.model.dto.AdsPlatformName;
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto;
import com.meltato.android.sdk.model.dto.StatusAdsResult;
import com.meltato.android.sdk.model.dto.TrackingEventName;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.soloader.SoLoader;
import com.facebook.soloader.nativeloader.NativeLoaderDelegate;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.internal.ObjectConstructor;
import com.google.sdk_bmik.AnalyticsTracker;
import com.google.sdk_bmik.PrefsManager;
import com.yandex.div.core.view2.divs.widgets.DivStateLayout;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

/**
 * One object serves as native library loader delegate, Gson object constructor, Lottie value
 * parser, pool factory and value provider; the interface methods hold no per-instance state, so
 * DEFAULT_INSTANCE can be shared.
 */
public class AdsHelper implements NativeLoaderDelegate, Sink, ObjectConstructor, LottieValueParser, Factory, Marker4 {
    public static AdsHelper instance;
    /**
     * Reflection handles are static and shared by all instances; each LookupDone flag records that
     * a lookup was tried, so a failed lookup leaves its handle null and is never retried.
     */
    public static Field viewFlagsField;
    public static Method setFrameMethod;
    public static boolean setFrameLookupDone;
    public static boolean viewFlagsLookupDone;

    public static boolean enabled;

    static {
        enabled = true;
    }

    /**
     * Created during class initialisation, after the static block has set enabled.
     */
    public static final AdsHelper DEFAULT_INSTANCE = new AdsHelper();

    // Brands accepted in the ftyp box.
    public static final int[] COMPATIBLE_BRANDS = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790,
            1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122,
            862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600,
            1903435808, 1297305174, 1684175153, 1769172332, 1885955686};

    /**
     * Returns false for a null activity or a blank permission; below API 23 the permission is
     * treated as granted, otherwise the result must equal 0, the PERMISSION_GRANTED value.
     */
    public static boolean checkPermission(Activity activity, String permission) {
        return activity != null && !StringsKt.isBlank(permission)
                && (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(activity, permission) == 0);
    }

    public static final void logAdAction(Context context, ActionAdsName actionName, StatusAdsResult statusResult, String screen, ActionWithAds actionWithAds, Pair... params) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(statusResult, "statusResult");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(actionWithAds, "actionWithAds");
        // The varargs array is copied before it is handed on, so the tracker never holds the
        // caller's array.
        AnalyticsTracker.instance.logAdsActionMulti(context, actionName, statusResult, screen, actionWithAds, (Pair[]) Arrays.copyOf(params, params.length));
    }

    public static final void logTrackingEvent(Context context, TrackingEventName eventName, Pair... params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        AnalyticsTracker.instance.trackAllAppEvent(context, eventName, (Pair[]) Arrays.copyOf(params, params.length));
    }

    /**
     * Collapses a list of TargetPath so that a path whose segments extend an earlier kept path
     * with the same rootId is replaced by that shorter path, then removes repeats; an empty list
     * is returned as the same instance.
     */
    public static List distinctPaths(List list) {
        if (list.isEmpty()) {
            return list;
        }
        // Only each path and the last kept path are compared, so a longer path collapses only when
        // the sort order places it right after its shorter prefix.
        List sortedWith = CollectionsKt.sortedWith(list, new SortKeyComparator(8));
        Object previous = CollectionsKt.first(sortedWith);
        int estimatedSize = CollectionsKt.collectionSizeOrDefault(sortedWith, 9);
        List reduced;
        if (estimatedSize == 0) {
            reduced = CollectionsKt.listOf(previous);
        } else {
            ArrayList result = new ArrayList<>(estimatedSize + 1);
            // The first path is added here and again on the first loop pass, where it is compared
            // with itself; equal lengths are never an ancestor match, and the closing set removes
            // the duplicate.
            result.add(previous);
            for (TargetPath path : (Iterable<TargetPath>) sortedWith) {
                TargetPath last = (TargetPath) previous;
                // The previous path is kept when all its segments start the current path.
                boolean isAncestor = false;
                // Paths under different rootId values never collapse into each other.
                if (last.rootId == path.rootId) {
                    List<Pair<String, String>> lastSegments = last.segments;
                    List<Pair<String, String>> segments = path.segments;
                    // The shorter path must be strictly shorter, and both the first and second
                    // part of every segment pair must match position by position.
                    if (lastSegments.size() < segments.size()) {
                        isAncestor = true;
                        int index = 0;
                        for (Pair<String, String> segment : lastSegments) {
                            Pair<String, String> other = segments.get(index);
                            if (!Intrinsics.areEqual(segment.getFirst(), other.getFirst()) || !Intrinsics.areEqual(segment.getSecond(), other.getSecond())) {
                                isAncestor = false;
                                break;
                            }
                            index++;
                        }
                    }
                }
                // For example with kept path [(a,1)] and current [(a,1),(b,2)], the shorter one is
                // added again and stays previous, so [(a,1),(b,2),(c,3)] later also collapses to
                // [(a,1)].
                previous = isAncestor ? last : path;
                result.add(previous);
            }
            reduced = result;
        }
        // toMutableSet builds a LinkedHashSet, so repeats are dropped by equals and the first-seen
        // order is kept.
        return CollectionsKt.toList(CollectionsKt.toMutableSet(reduced));
    }

    /**
     * Returns the first match found in iteration order, searching each element's whole subtree
     * before moving to the next; null when nothing matches or the iterable is empty.
     */
    public static TreeNode findFirstNodeByName(Iterable<? extends TreeNode> iterable, String name) {
        Iterator<? extends TreeNode> it = iterable.iterator();
        while (it.hasNext()) {
            TreeNode nodeByName = findNodeByName(it.next(), name);
            if (nodeByName != null) {
                return nodeByName;
            }
        }
        return null;
    }

    /**
     * Depth-first preorder search: only Named nodes can match, and the node itself is checked
     * before its descendants.
     */
    public static TreeNode findNodeByName(TreeNode treeNode, String name) {
        if (treeNode instanceof TreeNode.Named) {
            StateDetails details = ((TreeNode.Named) treeNode).details;
            // The match key is stateKey, falling back to id when stateKey is null.
            String stateKey = details.stateKey;
            if (stateKey == null) {
                stateKey = details.id;
                if (stateKey == null) {
                    stateKey = "";
                }
            }
            if (Intrinsics.areEqual(stateKey, name)) {
                return treeNode;
            }
            ArrayList arrayList = new ArrayList();
            // Entries without a node are skipped rather than searched.
            for (StateDetails.Entry entry : details.entries) {
                TreeNode node = entry.node;
                if (node != null) {
                    arrayList.add(node);
                }
            }
            return findFirstNodeByName(arrayList, name);
        }
        if (treeNode instanceof TreeNode.Grouped) {
            // For Grouped nodes only the entry values are searched; the entries' keys are not
            // compared.
            Iterable<NodeGroup.Entry> iterableEntries = ((TreeNode.Grouped) treeNode).details.entries;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableEntries, 10));
            for (NodeGroup.Entry entry : iterableEntries) {
                arrayList2.add(entry.value);
            }
            return findFirstNodeByName(arrayList2, name);
        }
        if (treeNode instanceof TreeNode.Single) {
            return findFirstNodeByName((Iterable) ((TreeNode.Single) treeNode).details.children, name);
        }
        if (treeNode instanceof TreeNode.Multiple) {
            return findFirstNodeByName((Iterable) ((TreeNode.Multiple) treeNode).details.items, name);
        }
        if (treeNode instanceof TreeNode.WithList) {
            return findFirstNodeByName((Iterable) ((TreeNode.WithList) treeNode).details.items2, name);
        }
        if (treeNode instanceof TreeNode.WithMap) {
            return findFirstNodeByName((Iterable) ((TreeNode.WithMap) treeNode).details.items3, name);
        }
        // These kinds have no children to search and end the branch with null.
        if ((treeNode instanceof TreeNode.Leaf) || (treeNode instanceof TreeNode.Value) || (treeNode instanceof TreeNode.Key) || (treeNode instanceof TreeNode.Typed) || (treeNode instanceof TreeNode.Sized) || (treeNode instanceof TreeNode.Tagged) || (treeNode instanceof TreeNode.RawValue) || (treeNode instanceof TreeNode.StructKey) || (treeNode instanceof TreeNode.Compound) || (treeNode instanceof TreeNode.Empty)) {
            return null;
        }
        // Any TreeNode subtype not listed above throws, so a new subtype must be added to one of
        // these branches.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Resolves path segments one after another, each step starting from the node found by the
     * previous step; an empty path gives null rather than the starting node.
     */
    public static TreeNode findNodeByPath(TreeNode treeNode, TargetPath path) {
        Intrinsics.checkNotNullParameter(treeNode, "<this>");
        List<Pair<String, String>> segments = path.segments;
        if (segments.isEmpty()) {
            return null;
        }
        for (Pair<String, String> segment : segments) {
            // Only the first part of each segment is used, and each step searches the current
            // node's whole subtree, the node itself included; for [(a,x),(b,y)] the search finds
            // the first node keyed a, then the first node keyed b at or under it.
            treeNode = findNodeByName(treeNode, segment.getFirst());
            if (treeNode == null) {
                return null;
            }
        }
        return treeNode;
    }

    /**
     * Depth-first search of a View hierarchy for the DivStateLayout whose path string equals the
     * requested one; plain views end the branch with null.
     */
    public static DivStateLayout findStateLayoutByPath(View view, TargetPath path) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        if (view instanceof DivStateLayout) {
            DivStateLayout layout = (DivStateLayout) view;
            TargetPath layoutPath = layout.getPath();
            // Paths are compared by their asString form, and a layout without a path contributes
            // null to the comparison.
            if (Intrinsics.areEqual(layoutPath != null ? layoutPath.asString() : null, path.asString())) {
                return layout;
            }
        }
        // Children are visited in the iterator's order, each one fully searched before the next;
        // the iterator returned by wrapGroup is used as a ViewGroupIterator.
        Iterator<View> it = AppUtils.wrapGroup((ViewGroup) view).iterator();
        while (true) {
            ViewGroupIterator hy = (ViewGroupIterator) it;
            if (!hy.hasNext()) {
                return null;
            }
            DivStateLayout divStateLayoutFindStateLayoutByPath = findStateLayoutByPath((View) hy.next(), path);
            if (divStateLayoutFindStateLayoutByPath != null) {
                return divStateLayoutFindStateLayoutByPath;
            }
        }
    }

    /**
     * Sends an ad action with the ad id fixed to "unknown" and an empty value, carrying msg in the
     * last slot.
     */
    public static final void logAdEvent(Context context, ActionAdsName actionName, StatusAdsResult statusResult, String screen, ActionWithAds actionWithAds, String msg) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(statusResult, "statusResult");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(actionWithAds, "actionWithAds");
        AnalyticsTracker.instance.logAdsAction(context, actionName, statusResult, screen, actionWithAds, "unknown", "", msg);
    }

    /**
     * The long value is sent as its decimal string, for example 1500 becomes "1500".
     */
    public static final void logAdEventWithValue(Context context, ActionAdsName actionName, StatusAdsResult statusResult, String screen, ActionWithAds actionWithAds, String adId, long value, String reason) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(statusResult, "statusResult");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(actionWithAds, "actionWithAds");
        AnalyticsTracker.instance.logAdsAction(context, actionName, statusResult, screen, actionWithAds, adId, String.valueOf(value), reason);
    }

    /**
     * Despite the name no count is sent; the value slot is always "0".
     */
    public static final void logAdEventWithCount(Context context, ActionAdsName actionName, StatusAdsResult statusResult, String screen, ActionWithAds actionWithAds, String adId, String reason) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(statusResult, "statusResult");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(actionWithAds, "actionWithAds");
        AnalyticsTracker.instance.logAdsAction(context, actionName, statusResult, screen, actionWithAds, adId, "0", reason);
    }

    /**
     * Logs a Firebase ad_impression event with a fixed USD currency; a null context means no event
     * is logged, and any exception while building or logging is swallowed.
     */
    public static void logAdImpression(Context context, String platform, String unitName, String format, String namespace, double value) {
        try {
            FirebaseAnalytics firebaseAnalytics = context != null ? FirebaseAnalytics.getInstance(context) : null;
            Bundle bundle = new Bundle();
            bundle.putString("ad_platform", platform);
            bundle.putString("ad_unit_name", unitName);
            bundle.putString("ad_format", format);
            bundle.putString("ad_source", namespace);
            bundle.putDouble("value", value);
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("ad_impression", bundle);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Logs a Firebase paid_ad_impression event with both the enum values and the raw platform and
     * format strings; a null currency is sent as USD.
     */
    public static void logPaidAdImpression(Context context, AdsPlatformName adsPlatformName, String adPlatformValue, double value, String currency, String adUnit, String adSource, AdsPlatformFormatName adsPlatformFormatName, String adFormatValue) {
        Intrinsics.checkNotNullParameter(adsPlatformName, "adsPlatformName");
        Intrinsics.checkNotNullParameter(adsPlatformFormatName, "adsPlatformFormatName");
        ArrayList<String> cache = AdsCache.cache;
        try {
            Bundle bundle = new Bundle();
            bundle.putString("ad_platform", adsPlatformName.getValue());
            bundle.putString("ad_platform_value", adPlatformValue);
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency == null ? "USD" : currency);
            bundle.putDouble("value", value);
            bundle.putString("ad_unit_name", adUnit);
            bundle.putString("ad_source", adSource);
            bundle.putString("ad_format", adsPlatformFormatName.getValue());
            bundle.putString("ad_format_value", adFormatValue);
            try {
                // The Firebase event is skipped while the controller reports SDK analytics as
                // disabled.
                if (!AdsController.getInstance().getMDisableSdkAnalytics()) {
                    // A null context falls back to the application context held by
                    // AppContextHolder; if that is also null nothing is logged.
                    Context context2 = context == null ? AppContextHolder.getInstance().getContext() : context;
                    FirebaseAnalytics firebaseAnalytics = context2 != null ? FirebaseAnalytics.getInstance(context2) : null;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("paid_ad_impression", bundle);
                    }
                }
            } catch (Throwable th) {
                // createFailure only wraps the throwable in a value that is discarded, so the
                // error is swallowed and the method carries on.
                ResultKt.createFailure(th);
            }
        } catch (Exception unused) {
        }
        try {
            String str = currency == null ? "USD" : currency;
            ArrayList<String> cache2 = AdsCache.cache;
            if (!StringsKt.isBlank("")) {
                AdjustEvent adjustEvent = new AdjustEvent("");
                String lowerCase = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String lowerCase2 = "USD".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                    PrefsManager prefsManager = PrefsManager.instance;
                    if (prefsManager == null) {
                        prefsManager = new PrefsManager();
                        PrefsManager.instance = prefsManager;
                    }
                    SharedPreferences preferences = prefsManager.getPrefs();
                    // Revenue not yet sent is kept as a long scaled by 100000.
                    double d3 = (preferences != null ? preferences.getLong("threshold_rev_ad", 0L) : 0L) / 100000.0d + value;
                    SdkRemoteConfigDto sdkRemoteConfigDto = (SdkRemoteConfigDto) AdsController.getInstance().getRemoteConfigData().get("total_rev_push_event");
                    Double d4 = sdkRemoteConfigDto != null ? sdkRemoteConfigDto.getDouble() : null;
                    double d = d4 != null ? d4 : 0.01d;
                    if (d3 > d) {
                        adjustEvent.setRevenue(value, str);
                        Adjust.trackEvent(adjustEvent);
                        PrefsManager resetManager = PrefsManager.instance;
                        if (resetManager == null) {
                            resetManager = new PrefsManager();
                            PrefsManager.instance = resetManager;
                        }
                        resetManager.putLong("threshold_rev_ad", 0L);
                    } else {
                        PrefsManager storeManager = PrefsManager.instance;
                        if (storeManager == null) {
                            storeManager = new PrefsManager();
                            PrefsManager.instance = storeManager;
                        }
                        storeManager.putLong("threshold_rev_ad", (long) (d3 * 100000.0d));
                    }
                }
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
    }

    /**
     * Forwards a flow-start event with a copy of the varargs pairs.
     */
    public static final void logFlowStart(Context context, Pair... params) {
        AnalyticsTracker.instance.trackFlowStart(context, (Pair[]) Arrays.copyOf(params, params.length));
    }

    /**
     * Loads through SoLoader's public entry point, which does the same as the inlined form: off
     * Android before init it falls back to System.loadLibrary, otherwise it loads from the so
     * sources and retries while they report a change. The flags are not passed on; the load uses 0.
     */
    @Override
    public boolean loadLibrary(String shortName, int flags) {
        return SoLoader.loadLibrary(shortName, 0);
    }

    @Override
    public String getLibraryPath(String libName) throws IOException {
        // Plain delegation to SoLoader's static lookup; it may throw IOException as declared.
        return SoLoader.getLibraryPath(libName);
    }

    @Override
    public int getSoSourcesVersion() {
        // Delegates to SoLoader, which reports the version of its so sources.
        return SoLoader.getSoSourcesVersion();
    }

    /**
     * Reads a color as three or four numbers, optionally wrapped in a JSON array, and returns it
     * as a packed ARGB Integer; the pixels argument is not used.
     */
    @Override
    public Object parse(JsonReader reader, float pixels) throws IOException {
        boolean z = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (z) {
            reader.beginArray();
        }
        double dQ = reader.nextDouble();
        double dQ2 = reader.nextDouble();
        double dQ3 = reader.nextDouble();
        // Alpha is optional and defaults to 1.0 when the next token is not a number.
        double dQ4 = reader.peek() == JsonReader.Token.NUMBER ? reader.nextDouble() : 1.0d;
        if (z) {
            reader.endArray();
        }
        // When red, green and blue are all at most 1 they are read as fractions and scaled to
        // 0..255; for example [1, 0.5, 0] gives 255, 127.5, 0, and alpha 1.0 becomes 255.
        if (dQ <= 1.0d && dQ2 <= 1.0d && dQ3 <= 1.0d) {
            dQ *= 255.0d;
            dQ2 *= 255.0d;
            dQ3 *= 255.0d;
            if (dQ4 <= 1.0d) {
                dQ4 *= 255.0d;
            }
        }
        // Each channel is truncated by the int cast, so 127.5 becomes 127 before Color.argb packs
        // the values.
        return Integer.valueOf(Color.argb((int) dQ4, (int) dQ, (int) dQ2, (int) dQ3));
    }

    /**
     * The key uses the source URI string plus resize, rotation and decode options; the two null
     * arguments leave out postprocessor data, and obj is stored as the caller context.
     */
    public BitmapMemoryCacheKey createImageKey(ImageRequest request, Object obj) {
        return new BitmapMemoryCacheKey(request.getSourceUri().toString(), request.getResizeOptions(), request.getRotationOptions(), request.getImageDecodeOptions(), null, null, obj);
    }

    public BitmapMemoryCacheKey createImageKeyChecked(ImageRequest request, Object obj) {
        // getClass is called only to make a null request fail at once with a NullPointerException,
        // before any getter runs.
        request.getClass();
        return new BitmapMemoryCacheKey(request.getSourceUri().toString(), request.getResizeOptions(), request.getRotationOptions(), request.getImageDecodeOptions(), null, null, obj);
    }

    /**
     * Uppercases only the first character and leaves the rest unchanged; "ab" becomes "Ab", an
     * empty string gives "", and a string already starting uppercase is returned as the same
     * instance.
     */
    public static String capitalize(String str) {
        if (str.length() == 0) {
            return "";
        }
        char cCharAt = str.charAt(0);
        return Character.isUpperCase(cCharAt) ? str : Character.toUpperCase(cCharAt) + str.substring(1);
    }

    public static final void trackAdRevenue(double value, String currency) {
        if (StringsKt.isBlank("")) {
            return;
        }
        try {
            AdjustEvent adjustEvent = new AdjustEvent("");
            adjustEvent.setRevenue(value / 1000000, currency);
            Adjust.trackEvent(adjustEvent);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public static final void trackPurchase(String productId, String orderId, String purchaseTime, String productType, List list) {
        Intrinsics.checkNotNullParameter(productId, "product_id");
        Intrinsics.checkNotNullParameter(purchaseTime, "purchase_time");
        if (StringsKt.isBlank("")) {
            return;
        }
        try {
            HashMap map = new HashMap();
            map.put("product_id", productId);
            map.put("orderId", orderId);
            map.put("purchase_time", purchaseTime);
            map.put("product_type", productType);
            if (list.size() <= 1) {
                try {
                    map.put("purchaseToken", CollectionsKt.first(list));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            Iterator it = list.iterator();
            int i = 0;
            while (it.hasNext()) {
                map.put("purchaseToken_" + i, (String) it.next());
                i++;
            }
            try {
                AdjustEvent adjustEvent = new AdjustEvent("");
                adjustEvent.partnerParameters = map;
                Adjust.trackEvent(adjustEvent);
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }
    }

    @Override
    public Object get() {
        return 2;
    }

    @Override
    public Object construct() {
        return new LinkedHashMap();
    }

    @Override
    public Object createPool() {
        return new ObjectPool2();
    }

    /**
     * Null-tolerant comparison that orders null before any value: the same reference, including
     * two nulls, gives 0, (null, 3) gives -1, (3, null) gives 1, and other pairs use compareTo.
     */
    public static final int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Only checks that the four arguments are non-null and throws on the first null one; nothing
     * is logged.
     */
    public static final void checkAdArgs(ActionAdsName actionName, StatusAdsResult statusResult, String type, String screen) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(statusResult, "statusResult");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(screen, "screen");
    }

    /**
     * Calls View.setFrame through reflection; if the method cannot be found, the call does nothing
     * on this and every later call.
     */
    public void setViewFrame(@NonNull View view, int left, int top, int right, int bottom) {
        if (!setFrameLookupDone) {
            try {
                Method declaredMethod = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                setFrameMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
            }
            // Set even after a failed lookup, so the cost of reflection is paid only once.
            setFrameLookupDone = true;
        }
        Method method = setFrameMethod;
        if (method != null) {
            try {
                method.invoke(view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom));
            } catch (IllegalAccessException unused) {
            } catch (InvocationTargetException e2) {
                // An exception thrown inside setFrame is rethrown with its real cause, while
                // access errors are ignored.
                throw new RuntimeException(e2.getCause());
            }
        }
    }

    /**
     * Replaces two bits of the view's private flag word: the bits worth 4 and 8 are cleared and
     * viewFlags is ORed in, while the other bits are kept.
     */
    public void setViewFlags(int viewFlags, @NonNull View view) {
        if (!viewFlagsLookupDone) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsLookupDone = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int i = field.getInt(view);
                // The mask -13 is the complement of 12; for example current flags 14 and viewFlags
                // 4 give 14 & ~12 = 2, then 2 | 4 = 6.
                viewFlagsField.setInt(view, viewFlags | (i & (-13)));
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    /**
     * Merges the bundles stored under keys in map: a null bundle with null or empty keys gives
     * null, and a single key returns the stored bundle itself rather than a copy.
     */
    @Nullable
    public static TemplateBundle mergeByKeys(@Nullable TemplateBundle templateBundle, @Nullable String[] keys, Map map) {
        if (templateBundle == null) {
            if (keys == null) {
                return null;
            }
            if (keys.length == 1) {
                return (TemplateBundle) map.get(keys[0]);
            }
            // With a null bundle and several keys a new bundle is created and every keyed value is
            // merged into it in array order.
            if (keys.length > 1) {
                TemplateBundle merged = new TemplateBundle();
                for (String str : keys) {
                    merged.merge((TemplateBundle) map.get(str));
                }
                return merged;
            }
        } else {
            // A non-null bundle is changed in place and returned as the same object, whatever the
            // keys.
            if (keys != null && keys.length == 1) {
                templateBundle.merge((TemplateBundle) map.get(keys[0]));
                return templateBundle;
            }
            if (keys != null && keys.length > 1) {
                for (String str : keys) {
                    templateBundle.merge((TemplateBundle) map.get(str));
                }
            }
        }
        return templateBundle;
    }

    /**
     * Does nothing when the file does not exist; otherwise opens a chooser to send the file
     * through a FileProvider content URI.
     */
    public static void shareFile(Context context, File fileWithinMyDir) {
        if (fileWithinMyDir.exists()) {
            Intent intent = new Intent("android.intent.action.SEND");
            String name = fileWithinMyDir.getName();
            Intrinsics.checkNotNullExpressionValue(name, "fileWithinMyDir.name");
            String name2 = fileWithinMyDir.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "fileWithinMyDir.name");
            // The MIME subtype is the text after the last dot, so "clip.mp4" gives
            // "application/mp4"; a name without a dot gives index -1 + 1 = 0 and uses the whole
            // name.
            String strSubstring = name.substring(StringsKt.lastIndexOf(name2, ".", StringsKt.getLastIndex(name2), false) + 1);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String).substring(startIndex)");
            Intent intentSetType = intent.setType("application/".concat(strSubstring));
            Intrinsics.checkNotNullExpressionValue(intentSetType, "intentShareFile.setType(\u2026          )\n            )");
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
            // content URI.
            intentSetType.addFlags(1);
            // FileProvider throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority.
            intentSetType.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, "com.wa.status.saver.downloadstatus.video.image.provider", fileWithinMyDir));
            context.startActivity(Intent.createChooser(intentSetType, "Share File"));
        }
    }

    /**
     * Plays the animators together after inserting a filler animator, at the front of the caller's
     * list, that lasts as long as the longest child.
     */
    public static void playTogetherWithPadding(@NonNull AnimatorSet animatorSet, @NonNull ArrayList arrayList) {
        int size = arrayList.size();
        long duration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            // Each child's span is its duration plus its start delay; for children of 300 ms with
            // a 100 ms delay and 250 ms with none the filler lasts 400 ms.
            duration = Math.max(duration, animator.getDuration() + animator.getStartDelay());
        }
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(0, 0);
        valueAnimatorOfInt.setDuration(duration);
        // ofInt(0, 0) gives an animator with no visible change; it is inserted at index 0, and the
        // caller's list is changed.
        arrayList.add(0, valueAnimatorOfInt);
        animatorSet.playTogether(arrayList);
    }

    /**
     * Walks box headers from the start of the stream by peeking, without consuming input, and
     * returns true only when a brand list holds an accepted brand and the fragmented state found
     * equals the requested one.
     */
    public static boolean hasVideoTrack(ExtractorInput mediaInput, boolean fragmented, boolean allowHeic) throws IOException {
        long length = mediaInput.getLength();
        // The search budget is 4096 bytes, or the whole stream when its length is known and
        // smaller.
        int bytesToSearch = (int) (length != -1 && length <= 4096 ? length : 4096L);
        ParsableByteArray buffer = new ParsableByteArray(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        while (bytesSearched < bytesToSearch) {
            buffer.reset(8);
            // End of input before a full 8-byte header stops the walk without an error.
            if (!mediaInput.peekFully(buffer.getData(), 0, 8, true)) {
                break;
            }
            long atomSize = buffer.readUnsignedInt();
            int atomType = buffer.readInt();
            int headerSize;
            // A size of 1 means a 64-bit size follows, giving a 16-byte header.
            if (atomSize == 1) {
                mediaInput.peekFully(buffer.getData(), 8, 8);
                headerSize = 16;
                buffer.setLimit(16);
                atomSize = buffer.readUnsignedLongToLong();
            } else {
                if (atomSize == 0) {
                    long length2 = mediaInput.getLength();
                    if (length2 != -1) {
                        // A size of 0 means the box runs to the end of the stream; the peek
                        // position is already past the 8-byte header, so 8 is added back to get
                        // the full size.
                        atomSize = (length2 - mediaInput.getPeekPosition()) + 8;
                    }
                }
                headerSize = 8;
            }
            long headerLength = headerSize;
            // A size smaller than its own header cannot be valid, so the stream is rejected.
            if (atomSize < headerLength) {
                return false;
            }
            bytesSearched += headerSize;
            // This box type is descended into: its size is added to the budget, capped at the
            // stream length, and the walk continues with its first child instead of skipping it.
            if (atomType == 1836019574) {
                bytesToSearch += (int) atomSize;
                if (length != -1 && bytesToSearch > length) {
                    bytesToSearch = (int) length;
                }
                continue;
            }
            // Either of these two box types marks the stream as fragmented and ends the walk.
            if (atomType == 1836019558 || atomType == 1836475768) {
                isFragmented = true;
                break;
            }
            // A box reaching past the budget ends the walk, keeping what has been found so far.
            if ((bytesSearched + atomSize) - headerLength >= bytesToSearch) {
                break;
            }
            int atomDataSize = (int) (atomSize - headerLength);
            bytesSearched += atomDataSize;
            // A brand-list payload shorter than 8 bytes cannot hold both leading words, so the
            // stream is rejected.
            if (atomType == 1718909296) {
                if (atomDataSize < 8) {
                    return false;
                }
                buffer.reset(atomDataSize);
                mediaInput.peekFully(buffer.getData(), 0, atomDataSize);
                // The payload is read as 4-byte words: the first word and those after the second
                // are brands checked in turn, and the first accepted one ends the scan.
                int brandsCount = atomDataSize / 4;
                for (int i = 0; i < brandsCount; i++) {
                    if (i == 1) {
                        // The second word is the minor version.
                        buffer.skipBytes(4);
                    } else {
                        int brand = buffer.readInt();
                        boolean compatible = false;
                        // A brand passes when its top three bytes equal the given prefix, when it
                        // is the one extra brand allowed by allowHeic, or when it appears in
                        // COMPATIBLE_BRANDS.
                        if ((brand >>> 8) == 3368816 || (brand == 1751476579 && allowHeic)) {
                            compatible = true;
                        } else {
                            for (int compatibleBrand : COMPATIBLE_BRANDS) {
                                if (compatibleBrand == brand) {
                                    compatible = true;
                                    break;
                                }
                            }
                        }
                        if (compatible) {
                            foundGoodFileType = true;
                            break;
                        }
                    }
                }
                // A brand list with no accepted brand rejects the stream at once.
                if (!foundGoodFileType) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                // Other boxes are skipped by moving the peek position past their payload.
                mediaInput.advancePeekPosition(atomDataSize);
            }
        }
        // For example, an accepted brand followed by one of the fragment boxes returns true only
        // when fragmented was requested.
        return foundGoodFileType && fragmented == isFragmented;
    }
}
