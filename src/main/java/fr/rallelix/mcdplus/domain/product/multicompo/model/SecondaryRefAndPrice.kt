/*
 * Pairs a secondary product reference with its price as an immutable value.
 */
package fr.rallelix.mcdplus.domain.product.multicompo.model

import androidx.annotation.Keep

@Keep
data class SecondaryRefAndPrice(
    val secondaryProductRef: String,
    val price: Double
)
