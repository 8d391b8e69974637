package app.ui3

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

/**
 * The eat-type helpers under the object name the orders history calls them by (DalleBexUtils.kt is a file of
 * extensions): an eat type's description is its name resource.
 */
object DalleBexUtils {
    fun descriptionRes(dalleBex: DalleBex): Int = dalleBex.getDalleBexNameRes()
}
