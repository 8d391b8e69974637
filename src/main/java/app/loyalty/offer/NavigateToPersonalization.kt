/*
 * Event bundling a product reference, an optional ChoiceRef, an untyped ingredient ArrayList and
 * two display titles.
 */
package app.loyalty.offer

import app.loyalty.game.AbstractEventHandler
import fr.rallelix.mcdplus.domain.ingredients.ChoiceRef

import java.util.ArrayList

data class NavigateToPersonalization(
    val productRef: String,
    val choiceRef: ChoiceRef?,
    val ingredients: ArrayList<*>,
    val firstIngredientTitle: String,
    val productTitle: String,
): AbstractEventHandler()
