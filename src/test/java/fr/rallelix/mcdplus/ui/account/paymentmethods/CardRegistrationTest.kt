package fr.rallelix.mcdplus.ui.account.paymentmethods

import android.os.Looper
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.account.layOutCompose
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.payment.card.add.PaymentCardRegistrationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import store.BasketStore
import stubs.backend.SavedCardEndpoints
import java.time.Duration

/**
 * Job 66 (add a card): from the account's "My payment methods", the "Credit card" row opens
 * PaymentCardRegistrationFragment (paymentCardRegistrationFragment in xml/account_graph.xml). A card entered and
 * saved is registered through PaymentProcessor.payWithCard -> PaymentStore.addCard -> the SIPS client stand-in, at
 * the provider's wallet (stubs/backend/SavedCardEndpoints.kt, which accepts only when the test says so); the screen
 * goes back to the list, which shows it. The harmless mistake: an expired card; the provider refuses it, the screen
 * stays, and the list does not show it. From the order's payment method choice (main graph), the card saved is the
 * payment in progress's: the screen goes back past the choice to the recap, which shows it as the method. The
 * stand-in's wallet is kept per JVM: the tests run in name order (the account's list first).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CardRegistrationTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        SavedCardEndpoints.reset()
        app?.close()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Camille signs in, opens "My payment methods", then its "Credit card" row, and fills the card's form. */
    private fun fillTheCardForm(name: String, number: String, expiry: String): LoyaltyAppDriver {
        val app = openMyPaymentMethods { app = it }
        app.waitFor("Credit card")
        return fillTheCardForm(app, name, number, expiry)
    }

    /** From the "Credit card" row shown: the card's form, filled. */
    private fun fillTheCardForm(app: LoyaltyAppDriver, name: String, number: String, expiry: String): LoyaltyAppDriver {
        app.click("Credit card")
        app.layOutCompose()
        assertEquals(R.id.paymentCardRegistrationFragment, app.navController.currentDestination?.id)
        assertTrue(app.currentFragment.toString(), app.currentFragment is PaymentCardRegistrationFragment)
        app.waitFor("Card number")
        app.type("Card name", name)
        app.type("Card number", number)
        app.type("Expiry date (MMYY)", expiry)
        assertTrue("no CVV yet: the form can't be saved", !app.isEnabled("Save this card"))
        app.type("CVV", "123")
        assertTrue(app.isEnabled("Save this card"))
        return app
    }

    @Test
    fun aSavedCardShowsAmongTheSavedCards() {
        val app = fillTheCardForm("Travel card", "4970101234567893", "0930")
        SavedCardEndpoints.acceptRegistrations()
        app.click("Save this card")
        val texts = app.waitFor("Travel card")
        println("after the registration: $texts")
        assertEquals(R.id.userValroVelFragment, app.navController.currentDestination?.id)
        val saved = texts.indexOf("Saved payment methods")
        val toAdd = texts.indexOf("Add a payment method")
        assertEquals(listOf("Visa perso", "Mastercard pro", "Travel card"), texts.subList(saved + 1, toAdd))
    }

    @Test
    fun anExpiredCardIsRefused() {
        val app = fillTheCardForm("Old card", "4970101234567893", "0120")
        SavedCardEndpoints.acceptRegistrations()
        app.click("Save this card")
        app.settle()
        assertEquals(R.id.paymentCardRegistrationFragment, app.navController.currentDestination?.id)
        app.navController.navigateUp()
        val texts = app.waitFor("Mastercard pro")
        println("after the refusal: $texts")
        assertEquals(R.id.userValroVelFragment, app.navController.currentDestination?.id)
        assertTrue(texts.toString(), "Old card" !in texts)
    }

    /** An expiry typed with a slash between month and year: the form takes its four digits and can be saved. */
    @Test
    fun anExpiryTypedWithASlashIsTaken() {
        fillTheCardForm("Travel card", "4970101234567893", "09/30")
    }

    @Test
    fun theOrdersCardRowRegistersTheCardAsItsPaymentMethod() {
        // Camille's take-away order at R-1002, on its payment recap (as OrderPaymentSelectionTest opens it).
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1002", false, true))
            koin.get<MenuRepository>().setDalleBex(DalleBex.CLICK_AND_COLLECT)
            koin.get<CartStore>().updateCart(Cart(productEntries = listOf(CartEntry.Product("BLE", "A product", 3.5, ProductType.FINISHED))))
        }
        app.navController.navigate(R.id.navigate_to_paymentRecap)
        app.waitFor("Choose a payment method")
        app.click("Choose a payment method")
        app.waitFor("PayPal")
        fillTheCardForm(app, "Trip card", "4970101234567893", "0930")
        SavedCardEndpoints.acceptRegistrations()
        app.click("Save this card")
        val shown = app.waitFor("Total")
        println("the recap after the registration: $shown")
        assertEquals(R.id.paymentRecapFragment, app.navController.currentDestination?.id)
        assertTrue(shown.toString(), "Credit card" in shown)
        assertFalse(shown.toString(), "Choose a payment method" in shown)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
