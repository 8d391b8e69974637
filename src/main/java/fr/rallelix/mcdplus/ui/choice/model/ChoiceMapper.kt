/*
 * Turns one selected choice into its display item, copying its fields and adding the quantity
 * limits and the count that the group mapper worked out.
 */
package fr.rallelix.mcdplus.ui.choice.model

import app.choice.ChoiceSelected
import fr.rallelix.mcdplus.domain.model.Nutriscore
import fr.rallelix.mcdplus.domain.product.ProductType
import app.product.ExternalTag

class ChoiceMapper {

    fun mapToUi(
        choice: ChoiceSelected,
        costInclusive: Boolean,
        maxQuantity: Int,
        maxIterationChoice: Int,
        quantity: Int,
    ): ChoiceUi {
        // priceIncluded is set only when the choice carries the DISPLAY_PRICE_INCLUDED external
        // tag; the healthy and nutrition flags are copied unchanged.
        return ChoiceUi(
            ref = choice.ref,
            name = choice.title,
            type = choice.type,
            imageUrl = choice.imageUrl,
            price = choice.price,
            quantity = quantity,
            maxQuantity = maxQuantity,
            maxIterationChoice = maxIterationChoice,
            isOffered = !costInclusive && !choice.isOffered,
            healthy = choice.healthy,
            isNutritionAvailable = choice.hasProductInfo,
            nutriScore = choice.nutriscore,
            priceIncluded = choice.externalTags.contains(ExternalTag.DISPLAY_PRICE_INCLUDED)
        )
    }
}
