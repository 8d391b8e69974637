package app.navigation.actions

import fr.rallelix.mcdplus.ui.sat.scanning.SatOrderMode
import kotlinx.parcelize.Parcelize

/** The table-service (SAT) order flow for a new order: the cart as it is, no earlier order. */
@Parcelize
object DefaultOrderMode : SatOrderMode()
