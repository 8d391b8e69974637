package app.braze;

import com.braze.managers.h0;
import com.braze.storage.SdkMetadataDataStoreProvider;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two Braze callbacks on a set, chosen by {@code index}.
 */
public final class BrazeSetSupplier implements Function0 {
    public final int index;
    /**
     * Passed by reference to whichever call runs.
     */
    public final Set set;

    public BrazeSetSupplier(Set set, int index) {
        this.index = index;
        this.set = set;
    }

    @Override
    public Object invoke() {
        // Index 0 goes to the SDK metadata provider; any other value goes to h0 from
        // com.braze.managers.
        switch (this.index) {
            case 0 -> {
                return SdkMetadataDataStoreProvider.Companion.b(this.set);
            }
            default -> {
                return h0.a(this.set);
            }
        }
    }
}
