/*
 * Lists catalog destination kinds, some with their accepted names.
 */
package fr.rallelix.mcdplus.ui.catalog.deeplink

import androidx.annotation.Keep

/**
 * Keeps code shrinking from removing or renaming the enum.
 */
@Keep
enum class CatalogDestinationsType(val names: List<String>? = null) {

    OFFERS(names = listOf("offers", "offres")),
    ADVANTAGES(names = listOf("advantages", "avantages")),
    SUB_CATEGORY,
    EMPTY;

    companion object

}
