/*
 * Pairs a points count with burn products; Moshi generates its JSON adapter.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepNetwork(
    val nbPoints: Int,
    val burnProducts: List<ProductNetwork>,
)
