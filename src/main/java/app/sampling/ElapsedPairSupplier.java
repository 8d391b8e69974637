/*
 * Reports the mutable elapsedMillis as the pair ("rst", its decimal text), so 1500 becomes "1500";
 * it starts at 0.
 */
package app.sampling;

import kotlin.Pair;

public final class ElapsedPairSupplier implements PairSupplier {
    public long elapsedMillis;

    public ElapsedPairSupplier() {
    }

    @Override // app.sampling.PairSupplier
    public Pair toPair() {
        return new Pair<>("rst", String.valueOf(this.elapsedMillis));
    }
}
