/*
 * Runs a Cipher's final step and returns a zero-length array if it throws anything, even an Error,
 * instead of propagating it; only a null cipher throws.
 */
package com.meltato.android.sdk.core;

import kotlin.jvm.internal.Intrinsics;

import javax.crypto.Cipher;

public final class CipherHelper {

    public static final CipherHelper INSTANCE = new CipherHelper();

    public static final byte[] doFinal(Cipher cipher, byte[] bytes) {
        Intrinsics.checkNotNullParameter(cipher, "cipher");
        byte[] result;
        try {
            result = cipher.doFinal(bytes);
        } catch (Throwable th) {
            result = new byte[0];
        }
        return result;
    }

    private CipherHelper() {
    }
}
