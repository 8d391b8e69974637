/*
 * Defers one of two static calls on the Braze storage class b until invoke, passing the stored b
 * instance.
 */
package app.braze;

import com.braze.storage.b;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two Braze storage callbacks, chosen by {@code index}.
 */
public final class BrazeStorageSupplier implements Function0 {
    public final int index;
    public final b provider;

    public BrazeStorageSupplier(b provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        // Index 0 calls b.a; any other value, including negatives, calls b.b.
        switch (this.index) {
            case 0 -> {
                return b.a(this.provider);
            }
            default -> {
                return b.b(this.provider);
            }
        }
    }
}
