/*
 * Returns the single Capping$Cumulative$$serializer instance as a KSerializer, creating nothing
 * per call.
 */
package app.product;

import kotlinx.serialization.KSerializer;

import fr.rallelix.mcdplus.domain.product.Capping$Cumulative$$serializer;

public final class CappingCumulativeSerializer {
    public final KSerializer serializer() {
        return Capping$Cumulative$$serializer.INSTANCE;
    }
}
