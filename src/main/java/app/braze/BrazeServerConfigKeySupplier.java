package app.braze;

import com.braze.enums.DataStoreKey;
import com.braze.storage.ServerConfigDataStoreProvider;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two Braze server config callbacks on a key, chosen by {@code index}.
 */
public final class BrazeServerConfigKeySupplier implements Function0 {
    public final int index;
    public final DataStoreKey key;

    public BrazeServerConfigKeySupplier(DataStoreKey key, int index) {
        this.index = index;
        this.key = key;
    }

    @Override
    public Object invoke() {
        // Both branches call ServerConfigDataStoreProvider; index 0 selects g, and every other
        // value selects c.
        switch (this.index) {
            case 0 -> {
                return ServerConfigDataStoreProvider.Companion.g(this.key);
            }
            default -> {
                return ServerConfigDataStoreProvider.Companion.c(this.key);
            }
        }
    }
}
