/*
 * Returns the generated DeliveryPartnerDto serializer singleton directly, without an intermediate
 * companion.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class DeliveryPartnerDtoCompanion {
    public final KSerializer serializer() {
        return DeliveryPartnerDto$$serializer.INSTANCE;
    }
}
