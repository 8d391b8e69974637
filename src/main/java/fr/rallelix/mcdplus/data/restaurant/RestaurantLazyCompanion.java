/*
 * Returns the RestaurantStatus serializer held in a Lazy, so it is built on the first call and
 * reused afterwards.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class RestaurantLazyCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) RestaurantStatus.serializerLazy$delegate).getValue();
    }
}
