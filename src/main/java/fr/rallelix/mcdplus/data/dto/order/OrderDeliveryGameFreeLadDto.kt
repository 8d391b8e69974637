/*
 * Holds one optional Boolean and two optional Strings for kotlinx.serialization.
 */
package fr.rallelix.mcdplus.data.dto.order

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any of these keys is missing.
 */
@Serializable
data class OrderDeliveryGameFreeLadDto(
    val gameFlagFreeLAD: Boolean? = null,
    val gameUrlImageFreeLAD: String? = null,
    val gameTextFreeLAD: String? = null
)
