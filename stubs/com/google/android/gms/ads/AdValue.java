// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** The value of a paid event, in micros of its currency. */
public final class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(@NonNull String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    @NonNull
    public String getCurrencyCode() {
        return currencyCode;
    }
}
