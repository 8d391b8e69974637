/*
 * An event carrying a choice reference and ingredients, which the observer uses to navigate.
 */
package app.common.mvi

import fr.rallelix.mcdplus.domain.ingredients.ChoiceRef
import fr.rallelix.mcdplus.domain.product.Ingredient

data class Next(val choiceRef: ChoiceRef, val ingredients: List<Ingredient>) : PersonalizeBase()
