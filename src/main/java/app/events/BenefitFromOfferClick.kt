/*
 * Value holder for three offer strings: its type, title and id.
 */
package app.events

import app.ui2.StringUtils2

data class BenefitFromOfferClick(
    val offerType: String,
    val offerTitle: String,
    val offerId: String,
) : StringUtils2()
