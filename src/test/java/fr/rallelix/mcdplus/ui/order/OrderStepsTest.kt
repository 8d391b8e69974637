package fr.rallelix.mcdplus.ui.order

import app.di4.Success
import app.placeholder.OrderStepProcessor
import app.placeholder.toNavDirection
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import store.BasketStore
import stubs.backend.CheckoutEndpoints

/**
 * The order steps' start (the rule jobs 38 to 42 rest on: the steps run in the order order.pods.OrderStepResolver
 * gives): the first step of a signed-in customer's take-away order at the Centre restaurant (R-1002, whose pods are
 * counter and car park), as the cart's checkout asks it (OrderStepProcessor.nextStep), on a cart the test makes. The
 * marketing operations come first when the backend runs one on a product of the cart; else the pod choice.
 */
@RunWith(RobolectricTestRunner::class)
class OrderStepsTest {

    private var driver: LoyaltyAppDriver? = null

    @Before
    fun forgetAnswers() = CheckoutEndpoints.reset()

    /** The first step's navigation action, for a take-away order of [productId] at the Centre restaurant. */
    private fun firstStepFor(productId: String): Int {
        driver = LoyaltyAppDriver("login-camille")
        val koin = GlobalContext.get()
        return runBlocking {
            koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1002", false, true))
            koin.get<MenuRepository>().setDalleBex(DalleBex.CLICK_AND_COLLECT)
            koin.get<CartStore>().updateCart(
                Cart(productEntries = listOf(CartEntry.Product(productId, "A product", 3.5, ProductType.FINISHED)))
            )
            val step = koin.get<OrderStepProcessor>().nextStep()
            ((step as? Success)?.value ?: throw AssertionError("no step: $step")).toNavDirection().actionId
        }
    }

    @Test
    fun aCartWithAnOperationsProductStartsWithTheMarketingOperations() {
        assertEquals(R.id.navigate_to_marketing_operations, firstStepFor("PRD-CHEESE"))
    }

    @Test
    fun aCartWithoutOneStartsWithThePodChoice() {
        assertEquals(R.id.navigate_to_pods, firstStepFor("BLE"))
    }

    @After
    fun closeTheApp() {
        driver?.close()
        ShadowChoreographer.setPaused(false)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
