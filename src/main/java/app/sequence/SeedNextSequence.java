/*
 * Sequence built from a supplier of the first element and a function from one element to the next,
 * iterated through the Kotlin library's generator iterator.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.GeneratorSequence$iterator$1;
import kotlin.sequences.Sequence;

public final class SeedNextSequence implements Sequence {
    public final Function0 seedSupplier;
    public final Function1 nextFunction;

    public SeedNextSequence(Function0 seedSupplier, Function1 nextFunction) {
        this.seedSupplier = seedSupplier;
        this.nextFunction = nextFunction;
    }

    @Override // kotlin.sequences.Sequence
    public Iterator iterator() {
        // Each call builds a new iterator, so separate iterations do not share a position.
        return new GeneratorSequence$iterator$1(this);
    }
}
