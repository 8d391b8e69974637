/*
 * Maps Option to chosen value and falls back to each option's own default. Equality and hashing
 * come from the map's contents. This lets two Options with the same settings produce the same
 * cache key.
 */
package app.imaging;

import java.security.MessageDigest;

import app.collection.OrderedItem;
import cache.ValueMap;

public final class Options implements Key {
    public final ValueMap values = new ValueMap(0);

    public final Object get(Option option) {
        OrderedItem valueMap = this.values;
        // Uses containsKey rather than a null check, so an explicitly stored null wins over the
        // default.
        return valueMap.containsKey(option) ? valueMap.get(option) : option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }

    @Override // app.imaging.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Walks the map by index. For each entry, the option's UTF-8 key bytes and the stored
        // value go to that option's updater.
        for (int i = 0; i < this.values.size; i++) {
            Option option = (Option) this.values.keyAt(i);
            Object valueAt = this.values.valueAt(i);
            DataUpdater dataUpdater = option.updater;
            // The key is final, so the cached bytes, once computed, stay valid for every later
            // call.
            if (option.cachedKeyBytes == null) {
                option.cachedKeyBytes = option.key.getBytes(Key.CHARSET);
            }
            dataUpdater.update(option.cachedKeyBytes, valueAt, messageDigest);
        }
    }
}
