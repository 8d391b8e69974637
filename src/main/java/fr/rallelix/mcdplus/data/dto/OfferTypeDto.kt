/*
 * Lists the two offer kinds; toString returns the constant's name.
 */
package fr.rallelix.mcdplus.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class OfferTypeDto {
    CONDITION,
    OFFER;

    override fun toString(): String = name
}
