package orderrecap

import app.events3.SerializableUiState

/**
 * The order recap's events that open a page outside the recap (fr.rallelix.mcdplus.ui.order.recap.OrderRecapFragment's
 * handleEvent takes them): the delivery help page, the reusable dishes tutorial, the registration. Written from that
 * handler, their one reader; they carry nothing.
 */
object OpenDeliveryHelp : SerializableUiState()

object OpenDishesTutorial : SerializableUiState()

object OpenRegister : SerializableUiState()
