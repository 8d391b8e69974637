/*
 * Pairs an address string and its id with GPS coordinates that default to null.
 */
package fr.rallelix.mcdplus.domain.delivery

import androidx.annotation.Keep

import app.delivery.Id

import fr.rallelix.mcdplus.domain.delivery.model.GpsLocation

@Keep
data class AutocompleteAddress(
    val address: String,
    val id: Id,
    val coordinates: GpsLocation? = null
)
