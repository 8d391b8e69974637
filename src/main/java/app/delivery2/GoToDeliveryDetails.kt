/*
 * Navigation event with the chosen locality and any edited delivery address copied with it.
 */
package app.delivery2

import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress

data class GoToDeliveryDetails(val addressLocality: Locality, val deliveryAddress: DeliveryAddress?): DeliveryBase()
