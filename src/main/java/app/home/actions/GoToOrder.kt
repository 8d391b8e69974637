/*
 * Home-screen UI event that carries the single order to be opened.
 */
package app.home.actions

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.order.model.Order

data class GoToOrder(val order: Order) : BaseUiEvent()
