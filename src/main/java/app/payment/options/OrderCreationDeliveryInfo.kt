/*
 * Pairs a Locality with a nullable delivery partner reference string.
 */
package app.payment.options

import fr.rallelix.mcdplus.domain.delivery.model.Locality

data class OrderCreationDeliveryInfo(
    internal val locality: Locality,
    internal val deliveryPartnerRef: String?
)
