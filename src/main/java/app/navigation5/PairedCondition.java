/*
 * Stores the Pair that a subclass passes in; the leaf conditions pass null.
 */
package app.navigation5;

import kotlin.Pair;

public abstract class PairedCondition {
    public final Pair pair;

    public PairedCondition(Pair pair) {
        this.pair = pair;
    }
}
