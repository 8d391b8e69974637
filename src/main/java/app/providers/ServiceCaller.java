package app.providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 type that stands for many no-argument calls. The variant fixed at construction
 * picks which call invoke runs.
 */
public final class ServiceCaller implements Function0 {

    public final int variant;

    public ServiceCaller(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 14 and 15 are the ones left; any other value throws.
        switch (this.variant) {
            case 14:
                // Variants 14 and 15 call nothing and just return Unit.
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            default:
                // No project file creates another variant (see the commit that dropped them).
                throw new IllegalArgumentException("Unknown variant: " + this.variant);
        }
    }
}
