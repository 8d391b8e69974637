package app.order4

import app.cart.CartChoice
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.product.ProductType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * What the order sends for a cart line (CartOrderItemsKt.toOrderItemProductDto with no note nor multi-composite, as
 * the cart's order check recap.CartViewModel.checkValidity and the payment's order.placement.OrderPlacer call it).
 */
class OrderItemsRulesTest {

    private val pickles = Ingredient("ING-PICKLES", "Pickles", customizable = true, order = 1)

    /** A choice of quantity 2 goes out as 2 items of qty 1, each with its own unit's sub-choices and removed ingredients (toOrderItemProductDtos). */
    @Test
    fun aChoiceOfQuantityTwoIsSentAsTwoUnitsEachWithItsOwnSubChoicesAndRemovals() {
        val ketchup = CartChoice("PRD-SAUCE-KETCHUP", ProductType.FINISHED, "CH-SAUCE", "Ketchup", excludedIngredients = emptyMap())
        val burgers = CartChoice(
            "PRD-CHEESE", ProductType.FINISHED, "CH-BURGER", "Cheeseburger", quantity = 2,
            choices = mapOf(0 to mapOf("CH-SAUCE" to listOf(ketchup))), excludedIngredients = mapOf(1 to listOf(pickles)),
        )
        val menu = CartEntry.Product(productId = "PRD-MENU-CHEESE", title = "Cheeseburger Menu", type = ProductType.MENU, choices = listOf(burgers))

        val items = menu.toOrderItemProductDto(null, null).choices!!
        assertEquals(listOf("PRD-CHEESE" to 1, "PRD-CHEESE" to 1), items.map { it.productRef to it.quantity })
        assertEquals(listOf(listOf("PRD-SAUCE-KETCHUP"), null), items.map { unit -> unit.choices?.map { it.productRef } })
        assertEquals(listOf(null, listOf("ING-PICKLES")), items.map { it.excludedIngredients })
    }

    /** A product line goes out as order item type "product" (not the catalogue's "finished") with its reward's ref and points and its removed ingredients. */
    @Test
    fun aProductLineIsSentAsAProductWithItsRewardsPointsAndRemovals() {
        val sundae = CartEntry.Product(
            productId = "PRD-SUNDAE", title = "Sundae", type = ProductType.FINISHED, quantity = 2,
            reward = RewardSimple(7, 1, 100), excludedIngredients = listOf(pickles),
        )

        val item = sundae.toOrderItemProductDto(null, null)
        assertEquals(
            listOf("PRD-SUNDAE", "product", 2, 7, 100, listOf("ING-PICKLES")),
            listOf(item.productRef, item.type, item.quantity, item.rewardRef, item.usedPoints, item.excludedIngredients),
        )
    }
}
