/*
 * Pairs a drawable resource id with accessibility text for card icons.
 */
package ui.payment.card

import androidx.annotation.DrawableRes

data class CardBrandLeading(
    @param:DrawableRes val drawableRes: Int,
    val contentDescription: String,
)
