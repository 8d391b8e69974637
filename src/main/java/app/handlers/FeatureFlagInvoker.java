package app.handlers;

import com.braze.models.FeatureFlag;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call that applies one of several feature flag helpers to a flag.
 * The helper is chosen by {@code kind}.
 */
public final class FeatureFlagInvoker implements Function0 {
    public final int kind;
    public final FeatureFlag flag;

    public FeatureFlagInvoker(FeatureFlag flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 each pick a fixed helper. Any other value, negatives included, is not
        // rejected and goes to the data store companion helper.
        switch (kind) {
            case 0:
                return FeatureFlag.e(flag);
            case 1:
                return FeatureFlag.c(flag);
            case 2:
                return FeatureFlag.b(flag);
            case 3:
                return FeatureFlag.a(flag);
            default:
                return FeatureFlagsDataStoreProvider$Companion.b(flag);
        }
    }
}
