/*
 * Event value that wraps one Order as a PersonalizeBase subtype.
 */
package app.order.state

import app.common.mvi.PersonalizeBase
import fr.rallelix.mcdplus.domain.order.model.Order

data class GoToSat(
    val order: Order
) : PersonalizeBase()
