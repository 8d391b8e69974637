/*
 * Stores a multi-composite's origin offers in MultiCompoCache's map under the product ref and
 * under each choice-group ref, which toOrderItemForProduct and query read later. A compo without
 * an origin is ignored, and existing keys are overwritten.
 */
package app.config2

import fr.rallelix.mcdplus.data.dto.product.MultiCompo
import fr.rallelix.mcdplus.domain.model.Choice

class MultiCompoOriginRegistrar(
    private val cache: ConfigMarker,
) {
    fun cacheOrigins(multiCompo: MultiCompo, productRef: String) {
        if (multiCompo.origin == null) return

        val allChoices: List<Choice> = multiCompo.productDetail.choices

        // "C7-P1" and "C7-P2" both group under "C7", and a ref without either suffix keys to
        // itself.
        val groupedChoiceById: Map<String, List<Choice>> = allChoices.groupBy { choice ->
            val substringBeforeFirstDash =
                choice.ref.removeSuffix("-P1").removeSuffix("-P2")
            substringBeforeFirstDash
        }

        val allOfferGroupIds = groupedChoiceById.keys
        (cache as MultiCompoCache).offersByProductRef.apply {
            this[productRef] = multiCompo.origin!!
            allOfferGroupIds.forEach { offerGroupRef ->
                this[offerGroupRef] = multiCompo.origin!!
            }
        }
    }
}
