/*
 * Carries one OrderCard as a BaseUiEvent, with value-based equality from the data class.
 */
package app.home.actions

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.order.model.OrderCard

data class DisplayGeofencingInjectConfirmation(val orderCard: OrderCard) : BaseUiEvent()
