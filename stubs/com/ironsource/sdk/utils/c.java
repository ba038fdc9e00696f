// Stand-in for an internal of the IronSource SDK (com.ironsource.sdk), an ad service that is not rebuilt here.
package com.ironsource.sdk.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class c {
    private c() {
    }

    /** The key's MD5 digest as lowercase hex. */
    public static String a(String key) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] bytes = digest.digest(key.getBytes());
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
