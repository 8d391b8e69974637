/*
 * Returns the single CappingGroup$$serializer instance as a KSerializer, creating nothing per
 * call.
 */
package app.product;

import kotlinx.serialization.KSerializer;

import fr.rallelix.mcdplus.domain.product.CappingGroup$$serializer;

public final class CappingGroupSerializer {
    public final KSerializer serializer() {
        return CappingGroup$$serializer.INSTANCE;
    }
}
