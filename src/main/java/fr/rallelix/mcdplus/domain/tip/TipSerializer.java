/*
 * Exposes Tip's KSerializer, taken from its companion, as a raw type for Java callers.
 */
package fr.rallelix.mcdplus.domain.tip;

import kotlinx.serialization.KSerializer;

public final class TipSerializer {
    public final KSerializer serializer() {
        return Tip.Companion.serializer();
    }
}
