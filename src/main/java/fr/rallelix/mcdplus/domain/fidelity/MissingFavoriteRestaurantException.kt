/*
 * Builds an exception with a fixed message that writes itself to the log on construction, even if
 * it is never thrown.
 */
package fr.rallelix.mcdplus.domain.fidelity

import logging.Logger

class MissingFavoriteRestaurantException :
    Exception("Favorite restaurant not found") {
    init {
        Logger.e(this, message)
    }
}
