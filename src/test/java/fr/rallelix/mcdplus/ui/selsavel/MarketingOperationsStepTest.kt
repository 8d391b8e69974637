package fr.rallelix.mcdplus.ui.selsavel

import android.os.Looper
import app.analytics2.Analytics
import fr.rallelix.mcdplus.catalog.ComposeTexts
import app.di4.Success
import app.placeholder.OrderStepProcessor
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import orderstep.navigateToStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import store.BasketStore
import stubs.backend.CheckoutEndpoints
import java.time.Duration

/**
 * Job 38 (the marketing operations step): a signed-in customer's take-away order at the Centre restaurant (R-1002)
 * with a product that the backend's winter game runs on; the order steps give the marketing step first (as the
 * cart's checkout asks them, OrderStepProcessor.nextStep) and the main graph opens SelsaVelFragment with its
 * direction. The screen lists the operation; the customer's yes is saved at the backend and the order goes on to
 * the step after it, the pod choice.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingOperationsStepTest {

    private var driver: LoyaltyAppDriver? = null
    private var activity: MainActivity? = null

    @Before
    fun forgetAnswers() = CheckoutEndpoints.reset()

    @Test
    fun theCustomersYesIsSavedAndTheOrderGoesOnToThePodChoice() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        orderWithAnOperation()
        val step = runBlocking { GlobalContext.get().get<OrderStepProcessor>().nextStep() }
        val nav = app.navController

        navigateToStep(nav, (step as? Success)?.value ?: throw AssertionError("no step: $step"), null)
        val shown = app.waitFor("The winter game")
        assertEquals(R.id.selsaVelFragment, nav.currentDestination?.id)
        assertTrue(shown.toString(), "A free menu" in shown)

        app.click("Yes")
        app.click("Confirm")
        app.settleWhile { nav.currentDestination?.id != R.id.podsFragment }
        assertEquals(R.id.podsFragment, nav.currentDestination?.id)
        assertEquals(true, CheckoutEndpoints.consentOf("C100001"))
    }

    @Test
    fun aGuestsAnswerIsNotSavedButTheOrderCanGoOnWithoutIt() {
        // The consent is a signed-in customer's (Retrier refuses anyone else): a guest's answer fails to save, and the
        // screen offers to retry or to go on without saving.
        val app = AppStart.launch().also { activity = it }
        orderWithAnOperation()
        val nav = app.nav()
        nav.navigate(R.id.navigate_to_marketing_operations)
        AppStart.idleUntil { "The winter game" in ComposeTexts.of(app.window.decorView) }
        assertTrue(ComposeTexts.click(app.window.decorView, "Yes"))
        assertTrue(ComposeTexts.click(app.window.decorView, "Confirm"))
        AppStart.idleUntil { "Your choice was not saved" in ComposeTexts.of(app.window.decorView) }
        assertTrue(ComposeTexts.of(app.window.decorView).toString(), "Your choice was not saved" in ComposeTexts.of(app.window.decorView))
        val guest = runBlocking { GlobalContext.get().get<Analytics>().getCurrentUser()?.id }
        assertEquals(null, guest?.let { CheckoutEndpoints.consentOf(it) })

        assertTrue(ComposeTexts.click(app.window.decorView, "Continue without saving"))
        AppStart.idleUntil { nav.currentDestination?.id == R.id.podsFragment }
        assertEquals(R.id.podsFragment, nav.currentDestination?.id)
    }

    @After
    fun closeTheApp() {
        driver?.close()
        ShadowChoreographer.setPaused(false)
        activity?.finish()
        // Runs what is left on the main looper (Compose's process-wide UI dispatcher among it) before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()

        /** Chooses the Centre restaurant (R-1002), take-away, and a cart with the winter game's product. */
        internal fun orderWithAnOperation() {
            val koin = GlobalContext.get()
            runBlocking {
                koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1002", false, true))
                koin.get<MenuRepository>().setDalleBex(DalleBex.CLICK_AND_COLLECT)
                koin.get<CartStore>().updateCart(
                    Cart(productEntries = listOf(CartEntry.Product("PRD-CHEESE", "Cheeseburger", 3.5, ProductType.FINISHED)))
                )
            }
        }
    }
}
