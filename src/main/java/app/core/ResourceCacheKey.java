/*
 * Cache key for a decoded, transformed resource, built from the source key, signature, target
 * size, optional transformation, decoded class and options. updateDiskCacheKey feeds these into a
 * MessageDigest in a fixed order. equals and hashCode cover the same fields and leave out
 * arrayPool.
 */
package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements Key {
    /**
     * Shared by all keys and limited to 50 classes, so each class name is converted to bytes once
     * and reused until it is evicted.
     */
    public static final LruCache<Class<?>, byte[]> classBytesCache = new LruCache<>(50L);
    public final ValueStore arrayPool;
    public final Key signature;
    public final int width;
    public final int height;
    public final Class<?> decodedResourceClass;
    public final Key sourceKey;
    public final Transformation<?> transformation;
    public final Options options;

    public ResourceCacheKey(ValueStore arrayPool, Key sourceKey, Key signature, int width, int height, Transformation<?> transformation, Class<?> decodedResourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        ValueStore arrayPool = this.arrayPool;
        // The array holds exactly 8 bytes for the two ints.
        byte[] data = new byte[8];
        // ByteBuffer writes big-endian, so width 100 and height 200 give the bytes 00 00 00 64 00
        // 00 00 C8.
        ByteBuffer.wrap(data).putInt(this.width).putInt(this.height).array();
        // The feed order is signature, source key, size, transformation, options, class name, and
        // it is part of the key. Changing the order changes every digest, so every entry already
        // on disk would miss.
        this.signature.updateDiskCacheKey(messageDigest);
        this.sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(data);
        Key transformation = this.transformation;
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        this.options.updateDiskCacheKey(messageDigest);
        LruCache memoryCacheBase = classBytesCache;
        Class cls = this.decodedResourceClass;
        byte[] classBytes = (byte[]) memoryCacheBase.get(cls);
        if (classBytes == null) {
            classBytes = cls.getName().getBytes(Key.CHARSET);
            memoryCacheBase.put(cls, classBytes);
        }
        messageDigest.update(classBytes);
        // The size buffer goes to arrayPool only after the digest has consumed it.
        arrayPool.put(data);
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = false;
        if (!(o instanceof ResourceCacheKey)) {
            return false;
        }
        ResourceCacheKey other = (ResourceCacheKey) o;
        // The transformation may be null on both sides, hence the null-safe comparison. The other
        // fields are dereferenced directly and must be non-null.
        if (this.height == other.height && this.width == other.width && Util.bothNullOrEqual(transformation, other.transformation) && decodedResourceClass.equals(other.decodedResourceClass) && sourceKey.equals(other.sourceKey) && signature.equals(other.signature) && options.equals(other.options)) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int result = sourceKey.hashCode();
        result = (result * 31) + signature.hashCode();
        result = (result * 31) + width;
        result = (result * 31) + height;
        Key key = transformation;
        // A null transformation is skipped rather than hashed as zero, matching how it is left out
        // of the digest.
        if (key != null) {
            result = (result * 31) + key.hashCode();
        }
        result = (result * 31) + decodedResourceClass.hashCode();
        return (result * 31) + options.hashCode();
    }

    @Override
    public final String toString() {
        return "ResourceCacheKey{" + "sourceKey=" + this.sourceKey + ", signature=" + this.signature + ", width=" + this.width + ", height=" + this.height + ", decodedResourceClass=" + this.decodedResourceClass + ", transformation='" + this.transformation + '\'' + ", options=" + this.options + '}';
    }
}
