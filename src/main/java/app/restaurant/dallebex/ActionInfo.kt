package app.restaurant.dallebex

import app.base.BaseUiEvent

/**
 * Sent by CheckoutHandler (selectDalleBex / selectDalleBexIfPresent) when the chosen order type is SAT
 * (table service), in place of the order-type refresh and the pending category selection. Written (decision
 * (f)): the event exists nowhere; nothing is read from it. The restaurant screens' event handler
 * (app.navigation4.ComposeLambda's else branch) opens the table-service tutorial on it.
 */
object ActionInfo : BaseUiEvent()
