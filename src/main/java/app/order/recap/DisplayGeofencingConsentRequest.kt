/*
 * Wraps one Order in a value-compared PersonalizeBase subtype for consumers.
 */
package app.order.recap

import app.common.mvi.PersonalizeBase
import fr.rallelix.mcdplus.domain.order.model.Order

data class DisplayGeofencingConsentRequest(
    val order: Order,
) : PersonalizeBase()
