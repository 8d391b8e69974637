/*
 * Fixed-message exception that logs itself as an error when constructed, even if never thrown.
 */
package fr.rallelix.mcdplus.domain.loyalty

import logging.Logger

class MissingFavoriteRestaurantException : Exception("Favorite restaurant not found") {
    init {
        Logger.e(this, message)
    }
}
