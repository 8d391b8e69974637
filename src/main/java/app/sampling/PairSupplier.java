/*
 * Common shape for objects that each yield one key-value Pair, implemented by the sampling
 * suppliers.
 */
package app.sampling;

import kotlin.Pair;

public interface PairSupplier {
    Pair toPair();
}
