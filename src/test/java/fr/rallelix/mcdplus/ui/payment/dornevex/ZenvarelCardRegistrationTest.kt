package fr.rallelix.mcdplus.ui.payment.dornevex

import android.os.Looper
import android.widget.TextView
import app.quanofen.AncvChecker
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.payment.model.TemporaryZenvarelCard
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.ui.dialog.SingleActionMessageDialog
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.zenvarel.ZenvarelCardRegistrationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import zenvarel.provider.ZenvarelCardProvider
import java.time.Duration

/**
 * Job 67, a Zenvarel card: on the order's payment choice at R-1002 (which takes Bimpli vouchers), set up as
 * MealVoucherProvidersTest does (a cheeseburger, which the order check prices: all of it payable in meal vouchers),
 * with the Zenvarel flag on, the meal vouchers row lists Bimpli; tapping it opens
 * ZenvarelCardRegistrationFragment, whose card goes to the card provider's stand-in (its test call: accept, with a
 * balance of 40). A number that fails the
 * provider's Luhn check is refused (the screen's error, the screen stays, nothing chosen); the right number
 * registers it: the card is the order's chosen instrument and the screen leaves for the payment choice.
 */
@RunWith(RobolectricTestRunner::class)
class ZenvarelCardRegistrationTest {

    private var driver: LoyaltyAppDriver? = null

    /** Camille's order of a cheeseburger at R-1002, from the cart to the Bimpli registration screen. */
    private fun openTheBimpliRegistration(): LoyaltyAppDriver {
        val app = openMealVoucherProviders("zenvarel_enabled", CartEntry.Product("PRD-CHEESE", "Cheeseburger", 2.9, ProductType.FINISHED)) {
            driver = it
        }
        app.waitFor("Bimpli")

        app.click("Bimpli")
        app.waitFor("Card number")
        assertEquals(R.id.zenvarelCardRegistrationFragment, app.navController.currentDestination?.id)
        assertTrue(app.currentFragment is ZenvarelCardRegistrationFragment)
        return app
    }

    /** Enters [number] with a valid expiry and CVV and saves it, until the screen answers. */
    private fun LoyaltyAppDriver.saveTheCard(number: String) {
        type("Card number", number)
        type("Expiry date (MMYY)", "0930")
        type("CVV", "123")
        click("Save this card")
        settleWhile { navController.currentDestination?.id == R.id.zenvarelCardRegistrationFragment }
    }

    @Test
    fun aBimpliCardRegisteredFromTheProviderListBecomesTheOrdersPayment() {
        val app = openTheBimpliRegistration()
        val koin = GlobalContext.get()
        ZenvarelCardProvider.acceptCards(balance = 40.0)
        app.type("Card number", "4970101234567894")
        app.type("Expiry date (MMYY)", "0930")
        app.type("CVV", "123")
        app.click("Save this card")
        val refused = app.waitFor("An error occurred. Please try again.")
        assertEquals(R.id.zenvarelCardRegistrationFragment, app.navController.currentDestination?.id)
        assertNull(refused.toString(), koin.get<AncvChecker>().chosenInstrument())

        app.type("Card number", "4970101234567893")
        app.click("Save this card")
        app.settleWhile { app.navController.currentDestination?.id == R.id.zenvarelCardRegistrationFragment }
        assertEquals(R.id.orderPaymentSelectionFragment, app.navController.currentDestination?.id)
        val chosen = koin.get<AncvChecker>().chosenInstrument() as TemporaryZenvarelCard
        assertEquals(PaymentType.DorneVex.Bimpli, chosen.type)
        assertEquals("4970101234567893", chosen.pan)
        assertEquals(40.0, chosen.balance, 0.0)
    }

    /** A number entered as printed on the card, in groups of four: the card is registered under its digits alone. */
    @Test
    fun aNumberEnteredAsPrintedIsRegisteredAsItsDigits() {
        val app = openTheBimpliRegistration()
        ZenvarelCardProvider.acceptCards(balance = 40.0)
        app.saveTheCard("4970 1012 3456 7893")
        val chosen = GlobalContext.get().get<AncvChecker>().chosenInstrument() as TemporaryZenvarelCard
        assertEquals("4970101234567893", chosen.pan)
    }

    /**
     * An empty card (balance 0, not above the order's Zenvarel minimum, which the order check leaves at 0): the
     * validator refuses it for its balance, the screen opens the insufficient-balance notice (the single-action
     * message sheet) with the title and description the fragment gives; its button closes it, back on the
     * registration screen, and nothing is chosen. Both amounts show, at zero too.
     */
    @Test
    fun anEmptyCardShowsTheInsufficientBalanceNotice() {
        val app = openTheBimpliRegistration()
        ZenvarelCardProvider.acceptCards(balance = 0.0)
        app.saveTheCard("4970101234567893")
        assertEquals(R.id.singleActionMessageDialog, app.navController.currentDestination?.id)
        val sheet = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.fragments.filterIsInstance<SingleActionMessageDialog>().last()
        val view = sheet.requireView()
        assertEquals("Insufficient balance", view.findViewById<TextView>(R.id.headline).text.toString())
        assertEquals(
            "Your card's balance (€0.00) is below the amount needed (€0.00).",
            view.findViewById<TextView>(R.id.description).text.toString(),
        )
        assertNull(GlobalContext.get().get<AncvChecker>().chosenInstrument())
        view.findViewById<TextView>(R.id.action_button).performClick()
        app.settle()
        assertEquals(R.id.zenvarelCardRegistrationFragment, app.navController.currentDestination?.id)
    }

    @After
    fun closeTheApp() {
        driver?.close()
        FeatureFlagRegistry.instances.clear()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
