/*
 * Produces a pair keyed rt from a sampling mode stored at construction, mapping the mode through
 * BadgeInfo.resolveMode each time.
 */
package app.sampling;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import app.camera.BadgeInfo;

import app.tracking.TextUtilsKt;

public final class SamplingPairSupplier implements PairSupplier {
    public final int samplingMode;

    public SamplingPairSupplier(int samplingMode) {
        TextUtilsKt.requireNotNull(samplingMode, "samplingMode");
        this.samplingMode = samplingMode;
    }

    @Override // app.sampling.PairSupplier
    public Pair toPair() {
        String resolveMode;
        // A resolveMode result of 0 yields "5" and 1 yields "7". Any other result throws
        // NoWhenBranchMatchedException instead of returning a pair.
        switch (BadgeInfo.resolveMode(this.samplingMode)) {
            case 0:
                resolveMode = "5";
                break;
            case 1:
                resolveMode = "7";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new Pair<>("rt", resolveMode);
    }
}
