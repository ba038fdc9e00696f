/*
 * Wraps one untyped value and reads it in different ways depending on which interface method is
 * called. The animation methods treat it as a keyframe list. The index methods treat it as an
 * IndexedSource. A task success treats it as a CachedFileStore. Each method casts value without
 * checking, so whoever builds the wrapper must pass the type that the interface in use expects. A
 * separate static helper turns a string into a cache key.
 */
package app.core;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class AnimatableWrapper implements AnimatableValue, IndexMapper, OnSuccessListener {

    public final Object value;

    public AnimatableWrapper(Object value) {
        this.value = value;
    }

    public AnimatableWrapper() {
        value = new ConcurrentHashMap<>();
    }

    /**
     * Gets the key from a helper call first. If that throws, it falls back to the MD5 digest of
     * key's default-charset bytes, written as hex. If the digest also throws, the key is an empty
     * string.
     */
    public static String hashKey(String key){
        String cacheKey ;
        try {
            cacheKey = com.ironsource.sdk.utils.c.a(key);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                MessageDigest mDigest =  MessageDigest.getInstance("MD5");
                mDigest.update(key.getBytes());
                byte[] bytes = mDigest.digest();
                StringBuilder sb = new StringBuilder();
                for (byte aByte : bytes) {
                    // Masking with 0xff reads each byte as unsigned, and padding keeps two digits
                    // per byte. For example, byte 0x0a gives "0a" rather than "a", so a 16-byte
                    // digest always yields 32 characters.
                    String temp = Integer.toHexString(aByte & 0xff);
                    if (temp.length() < 2){
                        temp = "0" + temp;
                    }
                    sb.append(temp);
                }
                cacheKey = sb.toString();
            } catch (Exception e2){
                e2.printStackTrace();
                cacheKey = "";
            }
        }
        return cacheKey;
    }

    @Override
    public final int firstCount() {
        return ((IndexedSource) value).mapper.firstCount();
    }

    @Override
    public final int secondCount() {
        return ((IndexedSource) value).mapper.secondCount();
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        Object value = this.value;
        // Only the first keyframe decides the animation type: a static one gives a point
        // animation, otherwise a path animation. An empty list makes get(0) throw.
        if (((Keyframe) ((List) value).get(0)).isStatic()) {
            return new PointKeyframeAnimation((List) value);
        } else {
            return new PathKeyframeAnimation((List) value);
        }
    }

    @Override
    public final int mapIndex(int position) {
        return ((IndexedSource) value).indexMap[position];
    }

    @Override
    public final void onSuccess(Object o) {
        CachedFileStore promoCache = (CachedFileStore) value;
        List<String> names = (List<String>) o;
        int limitSize = promoCache.settings.getLimitSize();
        // A cached file whose name is missing from the success result is deleted, unless its
        // stored value equals the configured limit size, in which case it is kept.
        for (File file : (ArrayList<File>) promoCache.listFiles()) {
            if (!names.contains(file.getName())) {
                if (CachedFileStore.readStoredValue(file, true) != limitSize){
                    CachedFileStore.delete(file);
                }
            }
        }
    }

    @Override
    public final boolean isStatic() {
        // Counts as static only with exactly one keyframe that is itself static; two static
        // keyframes still return false.
        return ((List) value).size() == 1 && ((Keyframe) ((List) value).get(0)).isStatic();
    }

    @Override
    public final List getKeyframes() {
        return (List) value;
    }
}
