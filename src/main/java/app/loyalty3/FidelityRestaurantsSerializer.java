/*
 * Returns the generated kotlinx serializer singleton for the fidelity restaurants response type.
 */
package app.loyalty3;

import fr.rallelix.mcdplus.data.loyalty.FidelityApi$ResponseFidRestaurants$$serializer;

import kotlinx.serialization.KSerializer;

public final class FidelityRestaurantsSerializer {
    public final KSerializer serializer() {
        return FidelityApi$ResponseFidRestaurants$$serializer.INSTANCE;
    }
}
