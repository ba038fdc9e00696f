// Stand-in for an internal of the AppLovin SDK (com.applovin.impl.sdk), an ad service that is not rebuilt here.
package com.applovin.impl.sdk.c;

/** A named setting with its default value. */
public class b {
    private final String name;
    private final Object defaultValue;

    private b(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static b a(String name, Object defaultValue) {
        return new b(name, defaultValue);
    }
}
