/*
 * Returns PreOrder's KSerializer through its companion, so Java code can encode and decode it.
 */
package fr.rallelix.mcdplus.domain.order.draft;

import kotlinx.serialization.KSerializer;

public final class PreOrderSerializer {
    public final KSerializer serializer() {
        return PreOrder.Companion.serializer();
    }
}
