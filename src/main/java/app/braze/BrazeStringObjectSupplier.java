package app.braze;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.storage.TriggerDataStoreProvider;
import com.braze.storage.t;
import com.braze.storage.w2;
import com.braze.storage.y1;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several Braze callbacks on a key and value, chosen by {@code index}.
 */
public final class BrazeStringObjectSupplier implements Function0 {
    public final int index;
    public final String key;
    public final Object value;

    /**
     * The constructor takes the index first, then key and value.
     */
    public BrazeStringObjectSupplier(int index, String key, Object value) {
        this.index = index;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Argument order differs by target: the trigger store, BrazeUser and
        // CachedConfigurationProvider take value before key, while t, w2 and y1 take key
        // first.
        switch (this.index) {
            case 0 -> {
                return TriggerDataStoreProvider.Companion.k(this.value, this.key);
            }
            case 1 -> {
                return t.a(this.key, this.value);
            }
            case 2 -> {
                return t.b(this.key, this.value);
            }
            case 3 -> {
                return w2.d(this.key, this.value);
            }
            case 4 -> {
                return w2.b(this.key, this.value);
            }
            case 5 -> {
                return y1.a(this.key, this.value);
            }
            case 6 -> {
                return BrazeUser.i(this.value, this.key);
            }
            case 7 -> {
                return BrazeUser.k(this.value, this.key);
            }
            // Indices 8 and 9, and any value from 10 up or below 0, reach
            // CachedConfigurationProvider.
            case 8 -> {
                return CachedConfigurationProvider.d(this.value, this.key);
            }
            case 9 -> {
                return CachedConfigurationProvider.b(this.value, this.key);
            }
            default -> {
                return CachedConfigurationProvider.f(this.value, this.key);
            }
        }
    }
}
