/*
 * Checks an in-app purchase by verifying an RSA SHA1 signature over the signed data with a Base64
 * X.509 public key. Empty inputs pass only for four reserved test product ids and fail for every
 * other id. Errors while building the key are thrown to the caller, while errors during signature
 * checking are logged and give false.
 */
package com.google.sdk_bmik;

import android.text.TextUtils;
import android.util.Base64;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class PurchaseVerifier {
    public static final PurchaseVerifier INSTANCE = new PurchaseVerifier();

    public final boolean verifyPurchase(
            String productId,
            String publicKey,
            String signedData,
            String signature) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(signedData, "signedData");
        String TAG = "IABUtil/Security";

        // publicKey and signature are not null-checked, but TextUtils.isEmpty treats null as
        // empty, so a null value also lands in this branch.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(publicKey)
                || TextUtils.isEmpty(signature)) {
            // Static test product ids carry no signature
            switch (productId) {
                case "android.test.purchased":
                case "android.test.canceled":
                case "android.test.refunded":
                case "android.test.item_unavailable":
                    return true;
                default:
                    AdsLogger.logError("" + TAG + "Purchase verification failed: missing data.");
                    return false;
            }
        }

        PublicKey generatedPublicKey;
        try {
            // A key that is not valid Base64 rethrows IllegalArgumentException, and a malformed
            // key spec is wrapped in one, so the caller sees an exception rather than false.
            byte[] decodedKey = Base64.decode(publicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            generatedPublicKey = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            AdsLogger.logDebug("" + TAG + "Invalid key specification.");
            throw new IllegalArgumentException(e);
        } catch (IllegalArgumentException e) {
            AdsLogger.logDebug("" + TAG + " Base64 decoding failed.");
            throw e;
        }

        try {
            Signature signatureInstance = Signature.getInstance("SHA1withRSA");
            signatureInstance.initVerify(generatedPublicKey);
            // The signed data is checked as its UTF-8 bytes, so it must be the exact string the
            // signature was made over.
            byte[] signedDataBytes = signedData.getBytes(Charsets.UTF_8);
            signatureInstance.update(signedDataBytes);
            // The signature is Base64-decoded here; invalid Base64 throws
            // IllegalArgumentException, which is caught below and turned into false.
            if (!signatureInstance.verify(Base64.decode(signature, Base64.DEFAULT))) {
                AdsLogger.logDebug("" + TAG + " Signature verification failed.");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            AdsLogger.logDebug("" + TAG + " NoSuchAlgorithmException.");
        } catch (InvalidKeyException e) {
            AdsLogger.logDebug("" + TAG + " Invalid key specification.");
        } catch (SignatureException e) {
            AdsLogger.logDebug("" + TAG + " Signature exception.");
        } catch (IllegalArgumentException e) {
            AdsLogger.logDebug("" + TAG + " Base64 decoding failed.");
        }
        // Reached only through one of the caught exceptions after a key was built.
        return false;
    }
}
