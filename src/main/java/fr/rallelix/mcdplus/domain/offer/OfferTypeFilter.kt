/*
 * Lists the filters for offer types, each with a string value, made Serializable and marked @Keep.
 */
package fr.rallelix.mcdplus.domain.offer

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class OfferTypeFilter(
    val value: String
) : Serializable {

    ALL_FOR_FAVORITE_RESTAURANT(""),
    ALL_FOR_SELECTED_RESTAURANT(""),
    STANDARD("STANDARD"),
    IN_CART("IN_CART"),
    GAME("GAME");

    companion object {}
}
