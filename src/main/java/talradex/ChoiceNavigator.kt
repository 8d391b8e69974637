/*
 * Finds the next customizable choice step after the current one within a product's choice groups.
 * Groups with no customizable ingredient are dropped first. The next step either advances the
 * quantity index within the same group or moves to quantity 0 of the following group. Null is
 * returned when the current group is missing, no step follows, or the target group has no
 * customizable ingredient.
 */
package talradex

import app.choice.ChoiceContentRepository
import app.network2.ClientBundle

import fr.rallelix.mcdplus.domain.ingredients.ChoiceRef
import fr.rallelix.mcdplus.domain.product.Ingredient

class ChoiceNavigator(private val catalog: ClientBundle, private val groupSource: ChoiceContentRepository) {

    fun findNextCustomizableChoice(productRef: String, currentRef: ChoiceRef): Pair<ChoiceRef, List<Ingredient>>? {
        val groups = groupSource.loadChoiceNodes(productRef, currentRef.parentChoiceLabel)?.filter { g -> g.ingredients.any { it.customizable } } ?: return null
        // A current group that was filtered out or is unknown gives -1, which ends the search with
        // null.
        val groupPosition = groups.indexOfFirst { group -> group.ref == currentRef.choiceRef }.takeIf { it > -1 } ?: return null

        // E.g. group quantity 3 at position 1: 3 > 2, so stay in the group; at position 2, 3 > 3
        // fails, so move to the next group.
        val nextGroupPosition = if (groups[groupPosition].quantity > currentRef.quantityPosition + 1) groupPosition else groupPosition + 1
        if (groups.size <= nextGroupPosition) return null

        val nextRef = when {
            groups[groupPosition].quantity > currentRef.quantityPosition + 1 -> currentRef.copy(quantityPosition = currentRef.quantityPosition + 1)
            groups.size > groupPosition + 1 -> {
                val nextGroup = groups[groupPosition + 1]
                ChoiceRef(currentRef.parentChoiceLabel, nextGroup.ref, nextGroup.title, 0)
            }

            else -> null
        } ?: return null

        // Ingredients come from the target group and are filtered again to the customizable ones.
        val ingredients = groups[nextGroupPosition].ingredients.filter(Ingredient::customizable).takeIf(List<Ingredient>::isNotEmpty) ?: return null

        return nextRef to ingredients
    }
}
