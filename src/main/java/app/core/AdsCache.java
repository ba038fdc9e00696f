package app.core;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Process-wide lists of the ads SDK: the revenue values reported so far (cache), and the Adjust
 * event tokens and product ids the SDK is configured with. Those ids are not part of this source,
 * so the lists start empty; remote config adds product ids at run time.
 */
public final class AdsCache {
    public static ArrayList<String> cache = new ArrayList<>();
    public static ArrayList<String> tokenAdjust = new ArrayList<>();
    public static ArrayList<String> subscriptionIds = new ArrayList<>();
    public static ArrayList<String> defaultSubscriptionIds = new ArrayList<>();
    // "remove_ads" is the product the app's premium button buys.
    public static ArrayList<String> defaultInAppIds = new ArrayList<>(Arrays.asList("remove_ads"));
    public static ArrayList<String> removeAdsIds = new ArrayList<>(Arrays.asList("remove_ads"));
    public static ArrayList<String> removeAdsProductIds = new ArrayList<>(Arrays.asList("remove_ads"));
    public static ArrayList<String> productIds = new ArrayList<>();
    public static ArrayList<String> entries = new ArrayList<>();

    private AdsCache() {
    }
}
