package app.braze;

import com.braze.enums.DataStoreKey;
import com.braze.storage.DataStoreProvider;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two Braze callbacks on a data store key and value, chosen by {@code index}.
 */
public final class BrazeDataStoreKeySupplier implements Function0 {
    public final int index;
    public final DataStoreKey key;
    public final Object value;

    public BrazeDataStoreKeySupplier(DataStoreKey key, Object value, int index) {
        this.index = index;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Index 0 calls g and every other value calls a; both receive the key before the value,
        // and both go to DataStoreProvider directly rather than through Companion.
        switch (this.index) {
            case 0 -> {
                return DataStoreProvider.g(this.key, this.value);
            }
            default -> {
                return DataStoreProvider.a(this.key, this.value);
            }
        }
    }
}
