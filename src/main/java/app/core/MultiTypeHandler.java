/*
 * One class serves as many small callbacks at once: each instance keeps a type code fixed at
 * construction. The methods that fill several roles (b, validate and isValid) switch on that code
 * to choose their behaviour, and any unmatched code falls to the default branch. The other methods
 * ignore the code and delegate to a library call or return a constant. The immutable type code is
 * the only state, so callers select behaviour solely by the number they pass in.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div.json.ParsingException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeHandler implements ExtractorFactory, MediaCodecUtil.e, com.google.android.exoplayer2.f.a, LibraryVersionComponent.VersionExtractor, ComponentRegistrarProcessor, ReportTransform, SuccessContinuation, com.yandex.div.internal.widget.tabs.f, ValueValidator, ListValidator, JsonPropertyParser.ErrorLogger, FeatureToggle {
    /**
     * Set once by the constructor; b, validate and isValid branch on it, and every other method
     * ignores it.
     */
    public final int type;

    public MultiTypeHandler(int type) {
        this.type = type;
    }

    /**
     * Rebuilds an object from a Bundle whose keys are small integers written in base 36, so 1
     * becomes the key "1". The type code picks the object built, and any code other than 3, 5 or 6
     * takes the default branch.
     */
    @Override
    public final com.google.android.exoplayer2.f b(Bundle bundle) {
        ArrayList parcelableArrayList;
        switch (type) {
            case 3: {
                com.google.android.exoplayer2.source.ads.a.a_2[] adGroups;
                com.google.android.exoplayer2.source.ads.a defaultState = com.google.android.exoplayer2.source.ads.a.a_40;
                parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(1, 36));
                // A missing list gives an empty array rather than null; otherwise each stored
                // Bundle is converted in list order.
                if (parcelableArrayList == null) {
                    adGroups = new com.google.android.exoplayer2.source.ads.a.a_2[0];
                } else {
                    adGroups = new com.google.android.exoplayer2.source.ads.a.a_2[parcelableArrayList.size()];
                    for (int i = 0; i < parcelableArrayList.size(); i++) {
                        adGroups[i] =
                                (com.google.android.exoplayer2.source.ads.a.a_2) com.google.android.exoplayer2.source.ads.a.a_2.a.b((Bundle) parcelableArrayList.get(i));
                    }
                }
                return new com.google.android.exoplayer2.source.ads.a(
                        null,
                        adGroups,
                        bundle.getLong(Integer.toString(2, 36), 0L),
                        bundle.getLong(
                                Integer.toString(3, 36), -9223372036854775807L),
                        bundle.getInt(Integer.toString(4, 36)));
            }
            case 5: {
                // A missing index or type key defaults to -1 and so fails the checkArgument below,
                // which means both keys must be present and non-negative.
                int groupIndex = bundle.getInt(Integer.toString(0, 36), -1);
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                int overrideType = bundle.getInt(Integer.toString(2, 36), -1);
                boolean z = groupIndex >= 0 && overrideType >= 0;
                Assertions.checkArgument(z);
                // Calling getClass on a null reference throws NullPointerException, so an absent
                // int array is rejected here.
                intArray.getClass();
                return new TrackSelectionConfig.GroupOverride(groupIndex, intArray, overrideType);
            }
            case 6: {
                TrackOverrides empty = TrackOverrides.EMPTY;
                BundleCreator creator = TrackOverrides.Entry.CREATOR;
                ArrayList parcelableArrayList2 =
                        bundle.getParcelableArrayList(Integer.toString(0, 36));
                // An absent list means no entries and an empty map.
                List entries = ImmutableList.of();
                if (parcelableArrayList2 != null) {
                    entries = BundleLists.fromBundleList(creator, parcelableArrayList2);
                }
                ImmutableMap.Builder builder = new ImmutableMap.Builder();
                for (int i4 = 0; i4 < entries.size(); i4++) {
                    TrackOverrides.Entry entry = (TrackOverrides.Entry) entries.get(i4);
                    builder.put(entry.trackGroup, entry);
                }
                // buildOrThrow throws IllegalArgumentException when two entries share the same
                // trackGroup key.
                return new TrackOverrides(builder.buildOrThrow());
            }
            default:
                // Each int defaults to -1 when absent, and getByteArray yields null for a missing
                // key "3".
                return new ColorSpec(
                        bundle.getInt(Integer.toString(0, 36), -1),
                        bundle.getInt(Integer.toString(1, 36), -1),
                        bundle.getInt(Integer.toString(2, 36), -1),
                        bundle.getByteArray(Integer.toString(3, 36)));
        }
    }

    /**
     * Checks one value against the rule for this type code: 14 accepts any string, 20 to 23 need a
     * non-negative Long, and every other code needs a string of at least one character. A null or
     * wrongly typed argument throws from the cast, the unboxing, isEmpty or checkNotNullParameter
     * instead of returning false.
     */
    @Override
    public final boolean validate(Object obj) {
        switch (type) {
            case 14: {
                String s = (String) obj;
                ListRule rule = JsonPropertyParser.DEFAULT_RULE;
                return true;
            }
            case 16:
                return !((String) obj).isEmpty();
            case 17: {
                String s = (String) obj;
                MultiTypeHandler rule = TextRules.NON_EMPTY;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            }
            case 18: {
                String s = (String) obj;
                MultiTypeHandler rule = LabelRules.NON_EMPTY;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            }
            case 19: {
                String s = (String) obj;
                MultiTypeHandler rule = TitleRules.NON_EMPTY;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            }
            case 20: {
                // Unboxing a null Long throws NullPointerException; for example, 0 passes and -1
                // fails.
                long longValue = (Long) obj;
                TypeHelper<Long> helper = SizeRules.LONG_TYPE;
                return longValue >= 0;
            }
            case 21: {
                long longValue = (Long) obj;
                TypeHelper<Long> helper = SizeRules.LONG_TYPE;
                return longValue >= 0;
            }
            case 22: {
                long longValue = (Long) obj;
                TypeHelper<Long> helper = OffsetRules.LONG_TYPE;
                return longValue >= 0;
            }
            case 23: {
                long longValue = (Long) obj;
                TypeHelper<Long> helper = OffsetRules.LONG_TYPE;
                return longValue >= 0;
            }
            case 24: {
                String s = (String) obj;
                TypeHelper<AlignmentRules.Mode> helper = AlignmentRules.MODE_TYPE;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            }
            case 25: {
                String s = (String) obj;
                TypeHelper<AlignmentRules.Mode> helper = PivotRules.MODE_TYPE;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            }
            case 26: {
                String s = (String) obj;
                TypeHelper<AlignmentRules.Mode> helper = PivotRules.MODE_TYPE;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            }
            default: {
                String s = (String) obj;
                ValueRule rule = Action.targetTemplate;
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            }
        }
    }

    /**
     * Returns false for every type code.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Allocates a new one-element array on each call, so a caller can keep or change the array it
     * gets.
     */
    public final Extractor[] createExtractors() {
        return new Extractor[]{new DefaultExtractor(0)};
    }

    /**
     * Casts to CrashlyticsReport before delegating, so any other argument type throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
    }

    /**
     * Ranks a codec by its name: names starting with OMX.google or c2.android score 1, the raw MTK
     * audio decoder scores -1 only when SDK_INT is below 26, and all others score 0. For example,
     * the MTK name gives -1 on SDK 25 but 0 on SDK 26.
     */
    @Override
    public final int getScore(Object obj) {
        com.google.android.exoplayer2.mediacodec.d codecInfo = (com.google.android.exoplayer2.mediacodec.d) obj;
        Pattern pattern = MediaCodecUtil.a;
        String str = codecInfo.a;
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        return (PlatformUtil.SDK_INT >= 26 ||
                !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public final void logError(ParsingException e) {
    }

    /**
     * Both branches apply the same rule: a list with at least one element is valid, an empty list
     * is not, and null throws from checkNotNullParameter.
     */
    @Override
    public final boolean isValid(List list) {
        boolean z = false;
        switch (type) {
            case 27: {
                MultiTypeHandler rule = ActionItem.Menu.ITEMS_RULE;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            }
            default: {
                ListRule rule = Action.MenuItem2.actionsValidator;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() >= 1) {
                    z = true;
                }
                break;
            }
        }
        return z;
    }

    @Override
    public final ViewPagerFixedSizeLayout.a d(ViewGroup group, TabHeightSource heightSource, TabPositionSource positionSource) {
        return new com.yandex.div.internal.widget.tabs.g(group, heightSource, positionSource);
    }

    /**
     * Casts the argument to Context before delegating, so other types throw ClassCastException.
     */
    @Override
    public final String extract(Object obj) {
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    /**
     * Ignores the URI and the map and returns the same fixed extractor set as createExtractors.
     */
    @Override
    public final Extractor[] createExtractorsFor(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public final Task then(Object obj) {
        return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) obj);
    }

    /**
     * Returns the registrar's components unchanged.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }
}
