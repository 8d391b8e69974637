/*
 * Lists the delivery partners, each with a display name and a fixed facility reference.
 */
package fr.rallelix.mcdplus.domain.delivery.model

enum class DeliveryPartnerType(val deliveryName: String) {
    STUART("Stuart"), UBER("Uber");

    val facilityRef: String
        get() = when (this) {
            STUART -> "40"
            UBER -> "42"
        }
}
