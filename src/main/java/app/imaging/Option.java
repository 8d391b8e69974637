/*
 * A named option with a default value and a DataUpdater that writes it into cache-key digests.
 * Options looks options up by their key and reads cachedKeyBytes lazily.
 */
package app.imaging;

import android.text.TextUtils;

import app.di.StringFormatter;
import app.loyalty.offer.RemoteFlagSource;

public final class Option {
    /**
     * Updater given to every Option built through of.
     */
    public static final RemoteFlagSource EMPTY_UPDATER = new RemoteFlagSource(18);
    public volatile byte[] cachedKeyBytes;
    public final String key;
    public final Object value;
    public final DataUpdater updater;

    public Option(String str, Object obj, DataUpdater dataUpdater) {
        // Rejects null as well as "", so key is never empty.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = str;
        this.value = obj;
        this.updater = dataUpdater;
    }

    /**
     * Takes the value first and the key second, the reverse of the constructor's order.
     */
    public static Option of(Object obj, String str) {
        return new Option(str, obj, EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the key decides equality, so two options with the same key and different defaults
        // count as the same map entry.
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Option{key='");
        return StringFormatter.append(this.key, "'}", sb);
    }
}
