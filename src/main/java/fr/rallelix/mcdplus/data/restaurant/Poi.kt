/*
 * Serializable point of interest that pairs an identifier and name with an optional location and
 * datasheet.
 */
package fr.rallelix.mcdplus.data.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class Poi(
    val id: String,
    val name: String,
    val location: Location2?,
    val datasheet: DatasheetDto,
    val db: String,
    val language: String
)
