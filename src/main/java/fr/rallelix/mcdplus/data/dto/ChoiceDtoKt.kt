/*
 * Builds a domain Choice from the DTO, turning a null costInclusive into false and passing
 * pictureType and offered down to each product.
 */
package fr.rallelix.mcdplus.data.dto

import fr.rallelix.mcdplus.data.dto.product.toProductDetailDomain
import fr.rallelix.mcdplus.domain.model.Choice
import timber.log.Timber

fun ChoiceDto.toDomain(pictureType: String = "mobile"): Choice = Choice(
  ref = ref,
  label = label.apply {
    // An empty label is only logged, never rejected.
    if (isEmpty()) {
      Timber.d(IllegalStateException("product has invalid data label : ${this@toDomain}"))
    }
  },
  costInclusive = costInclusive ?: false,
  minIteration = minIteration,
  maxIteration = maxIteration,
  isOffered = offered,
  products = products.map { it.toProductDetailDomain(pictureType = pictureType, offered = offered) }
)
