/*
 * Defers one of two Braze data store calls that take a key and a boolean flag. Index 0 targets the
 * banners provider, and any other value targets the feature flags provider.
 */
package app.braze;

import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.FeatureFlagsDataStoreProvider;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two Braze callbacks on a key and flag, chosen by {@code index}.
 */
public final class BrazeBooleanStringSupplier implements Function0 {
    public final int index;
    public final Boolean flag;
    public final String key;

    public BrazeBooleanStringSupplier(Boolean flag, String key, int index) {
        this.index = index;
        this.flag = flag;
        this.key = key;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0 -> {
                // The constructor takes flag before key, but both targets receive key first.
                return BannersDataStoreProvider.Companion.b(this.key, this.flag);
            }
            default -> {
                return FeatureFlagsDataStoreProvider.Companion.g(this.key, this.flag);
            }
        }
    }
}
