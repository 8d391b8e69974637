package app.braze;

import com.braze.storage.b_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two Braze storage callbacks, chosen by {@code index}.
 */
public final class BrazeStorageSupplier implements Function0 {
    public final int index;
    public final b_2 provider;

    public BrazeStorageSupplier(b_2 provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0 -> {
                // Both branches pass the held provider to static methods of its own class; index 0
                // selects a, anything else b.
                return b_2.a(this.provider);
            }
            default -> {
                return b_2.b(this.provider);
            }
        }
    }
}
