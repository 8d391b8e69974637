/*
 * Reads the element of rewardChoices at the given index, throwing IndexOutOfBoundsException when
 * the index is out of range, and then always returns null.
 */
package app.rewards.help;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IndexedItemAccessor implements Function1 {
    public final int variant;
    public final ArrayList rewardChoices;

    public IndexedItemAccessor(int i, ArrayList arrayList) {
        this.variant = i;
        this.rewardChoices = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        this.rewardChoices.get(index);
        return null;
    }
}
