/*
 * Data class with a favorite-restaurant flag, a shipping mode and a PodType that may be null.
 */
package app.events

import fr.rallelix.mcdplus.domain.order.model.PodType

data class OrderRecap(
    val isFavoriteRestaurant: Boolean,
    val shippingMode: String,
    val withDrawalModeName: PodType?
) : CartEvent() {

}
