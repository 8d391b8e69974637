/*
 * Singleton Key that writes nothing into the digest, so it leaves a disk cache key unchanged.
 * toString returns a fixed label.
 */
package app.glide.key;

import java.security.MessageDigest;

import app.imaging.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override // app.imaging.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public final String toString() {
        return "EmptySignature";
    }
}
