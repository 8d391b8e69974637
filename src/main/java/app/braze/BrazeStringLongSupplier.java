package app.braze;

import com.braze.storage.PushDeliveryDataStoreProvider;
import com.braze.storage.PushMaxDataStoreProvider;
import com.braze.storage.r1;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several Braze callbacks on a key and number, chosen by {@code index}.
 */
public final class BrazeStringLongSupplier implements Function0 {
    public final int index;
    public final String key;
    /**
     * A boxed Long passed through as is; nothing here checks it for null.
     */
    public final Long timestamp;

    public BrazeStringLongSupplier(String key, Long timestamp, int index) {
        this.index = index;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke() {
        // Index 0 goes to push delivery and 1 to push max; 2 and any other value, including
        // negatives, go to r1.
        switch (this.index) {
            case 0 -> {
                return PushDeliveryDataStoreProvider.Companion.b(this.key, this.timestamp);
            }
            case 1 -> {
                return PushMaxDataStoreProvider.Companion.a(this.key, this.timestamp);
            }
            default -> {
                return r1.a(this.key, this.timestamp);
            }
        }
    }
}
