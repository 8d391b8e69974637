package app.renlato

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * Current selection data.
 *
 * @property dalleBex The selected eat type
 */
data class CurrentSelection(
    val dalleBex: DalleBex,
    val restaurant: Restaurant,
)
