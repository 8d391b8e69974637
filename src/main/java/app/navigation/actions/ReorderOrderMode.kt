package app.navigation.actions

import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.ui.sat.scanning.SatOrderMode
import kotlinx.parcelize.Parcelize

/** The table-service (SAT) order flow for a reorder: it carries the earlier order being placed again. */
@Parcelize
data class ReorderOrderMode(val order: Order) : SatOrderMode()
