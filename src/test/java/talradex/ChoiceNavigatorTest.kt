package talradex

import app.choice.ChoiceContentRepository
import app.choice.ChoiceSelected
import app.choice3.ChoiceCache
import app.network2.ClientBundle
import app.product2.ProductDetailCache
import fr.rallelix.mcdplus.domain.ingredients.ChoiceRef
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.product.ProductType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The ingredients screen's next step (job 31: IngredientViewModel.confirm asks ChoiceNavigator which chosen product
 * to personalize next), over the app's choice cache as the product screen fills it: a menu's choice "Burgers" holds
 * two cheeseburgers, a fish burger whose ingredients can't be changed and a wrap. CartLineEditTest takes the next
 * unit of the same product and the end of the list; these take the move to another product and an unknown one.
 */
class ChoiceNavigatorTest {

    private val pickles = Ingredient("ING-PICKLES", "Pickles", customizable = true, order = 1)
    private val salad = Ingredient("ING-SALAD", "Salad", customizable = true, order = 1)
    private val tomato = Ingredient("ING-TOMATO", "Tomato", customizable = false, order = 2)
    private val bun = Ingredient("ING-BUN", "Bun", customizable = false, order = 3)

    private fun chosen(ref: String, title: String, quantity: Int, vararg ingredients: Ingredient) = ChoiceSelected(
        ref = ref, type = ProductType.FINISHED, choiceRef = "CH-BURGERS", title = title, imageUrl = null,
        costInclusive = true, price = 0.0, quantity = quantity, isOffered = false, hasProductInfo = false,
        ingredients = ingredients.toList(), nutriscore = null, excludedIngredients = emptyMap(), externalTags = emptyList(),
    )

    private val navigator = run {
        ChoiceCache.putChoice(
            "PRD-MENU-DUO", "Burgers",
            listOf(
                chosen("PRD-CHEESE", "Cheeseburger", 2, pickles, bun),
                chosen("PRD-FISH", "Fish burger", 1, bun),
                chosen("PRD-WRAP", "Wrap", 1, salad, tomato),
            ),
        )
        ChoiceNavigator(ClientBundle(ProductDetailCache, ChoiceCache), ChoiceContentRepository(ProductDetailCache, ChoiceCache))
    }

    /**
     * After the last cheeseburger comes the wrap, at its first unit, with only the ingredients that can be taken out:
     * the fish burger, with none, is skipped.
     */
    @Test
    fun afterTheLastUnitComesTheNextProductWithIngredientsToChange() {
        val next = navigator.findNextCustomizableChoice("PRD-MENU-DUO", ChoiceRef("Burgers", "PRD-CHEESE", "Cheeseburger", 1))
        assertEquals(ChoiceRef("Burgers", "PRD-WRAP", "Wrap", 0) to listOf(salad), next)
    }

    /** A product that is not among those with ingredients to change has no next step. */
    @Test
    fun aProductWithNothingToChangeHasNoNextStep() {
        assertNull(navigator.findNextCustomizableChoice("PRD-MENU-DUO", ChoiceRef("Burgers", "PRD-FISH", "Fish burger", 0)))
    }
}
