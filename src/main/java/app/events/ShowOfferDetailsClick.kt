/*
 * Data class carrying an offer's type, title and id; generated equality compares all three.
 */
package app.events

import app.ui2.StringUtils2

data class ShowOfferDetailsClick(
    val offerType: String,
    val offerTitle: String,
    val offerId: String
) : StringUtils2()
