/*
 * Exposes a fixed list of 17 remote-config key names through a singleton getter.
 */
package com.google.sdk_bmik;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RemoteConfigKeys {
    /**
     * The field is public, static and not final, so reassigning it changes what getConfigKeys
     * returns to every caller.
     */
    public static List CONFIG_KEYS = CollectionsKt.listOf(new String[]{"banner_ads_config", "data_sdk_local", "full_ads_config", "open_ads_config", "backup_full_ads_config", "other_ads_config", "other_config_data", "update_app_config", "purchase_user_ignore", "rewarded_ads_config", "first_ads_type", "disable_show_first_ads", "widget_floor_config", "inter_floor_config", "cache_config", "default_inter_priority", "mediation_config"});
    public static final RemoteConfigKeys INSTANCE;

    public final List getConfigKeys() {
        return CONFIG_KEYS;
    }

    static {
        RemoteConfigKeys instance = new RemoteConfigKeys();
        INSTANCE = instance;
    }
}
