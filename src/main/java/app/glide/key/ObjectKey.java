/*
 * Key that wraps one non-null object. equals and hashCode delegate to that object, while the disk
 * cache digest is fed the bytes of its toString() in Key.CHARSET.
 */
package app.glide.key;

import java.security.MessageDigest;

import app.imaging.Key;

import app.network4.Preconditions;

public final class ObjectKey implements Key {
    public final Object value;

    public ObjectKey(Object obj) {
        Preconditions.checkNotNull(obj, "Argument must not be null");
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.value.equals(((ObjectKey) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ObjectKey{object=");
        sb.append(this.value);
        sb.append('}');
        return sb.toString();
    }

    @Override // app.imaging.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The wrapped value's toString must tell values apart for their disk keys to differ;
        // equals plays no part here.
        messageDigest.update(this.value.toString().getBytes(Key.CHARSET));
    }
}
