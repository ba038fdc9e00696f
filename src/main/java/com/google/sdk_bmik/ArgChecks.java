/*
 * Checks three values against null in order, each reported under its paired name, so the first
 * null one throws.
 */
package com.google.sdk_bmik;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArgChecks {
    public static void requireAllNonNull(String m1, String s1, String m2, String s2, String m3, String s3) {
        Intrinsics.checkNotNullParameter(m1, s1);
        Intrinsics.checkNotNullParameter(m2, s2);
        Intrinsics.checkNotNullParameter(m3, s3);
    }
}
