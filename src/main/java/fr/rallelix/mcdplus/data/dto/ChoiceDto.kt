/*
 * Serializable choice entry that holds its products; @Keep stops shrinking from removing or
 * renaming it, and a missing label becomes an empty string.
 */
package fr.rallelix.mcdplus.data.dto

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.product.ProductDto
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ChoiceDto(
  val ref: String,
  val label: String = "",
  val label2: String?,
  val qty: Int,
  val minIteration: Int,
  val maxIteration: Int,
  val offered: Boolean,
  val costInclusive: Boolean?,
  val products: List<ProductDto>
)
