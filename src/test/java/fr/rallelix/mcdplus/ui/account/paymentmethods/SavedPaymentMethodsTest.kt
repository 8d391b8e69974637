package fr.rallelix.mcdplus.ui.account.paymentmethods

import ancv.OrderIdProvider
import android.os.Looper
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.account.layOutCompose
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.payment.paymentmethod.user.UserValroVelFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import java.time.Duration
import app.analytics2.RestaurantSelector
import app.di4.Success
import app.payment.zenvarel.CardTokenRepository
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardRegistrationRequest
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import zenvarel.provider.ZenvarelCardProvider
import java.time.ZonedDateTime

/**
 * Job 66 (saved payment methods): the account menu's "My payment methods" row opens UserValroVelFragment
 * (userValroVelFragment in xml/account_graph.xml), which lists the signed-in customer's saved cards as the payment
 * provider's wallet keeps them (stubs/backend/data/payment/saved-cards.json, through the SIPS client stand-in), then
 * the payment methods that can be added. Camille has linked no meal-voucher account: none is listed.
 * The harmless mistake the code checks: her AMEX card, a brand the app does not know, is left out of the list.
 * Tapping a saved card opens its edition (EditPaymentCardFragment, editPaymentCardFragment in the account graph):
 * deleting it (after the notice) or renaming it changes the wallet at the stand-in, and the list shows the change;
 * a blank name leaves the save button disabled (the code's check). The stand-in's wallet is kept per JVM, so the
 * tests run in name order: the listing first, then the deletion (Visa perso), then the renaming (Mastercard pro).
 */
/**
 * Camille signs in and opens "My payment methods" from her account (also CardRegistrationTest's way there);
 * [started] gets the app as soon as it runs, for the test's clean-up.
 */
internal fun openMyPaymentMethods(started: (LoyaltyAppDriver) -> Unit): LoyaltyAppDriver {
    val app = LoyaltyAppDriver("login-camille").also(started)
    app.tapTab(R.id.more_menu_graph)
    if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
    app.clickText("My payment methods")
    app.settle()
    app.layOutCompose()
    return app
}

@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SavedPaymentMethodsTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Camille signs in, opens "My payment methods" from her account and waits for [shown]; the texts shown then. */
    private fun openSavedPaymentMethods(shown: String): Pair<LoyaltyAppDriver, List<String>> {
        val app = openMyPaymentMethods { app = it }
        assertEquals(R.id.userValroVelFragment, app.navController.currentDestination?.id)
        assertTrue(app.currentFragment.toString(), app.currentFragment is UserValroVelFragment)
        return app to app.waitFor(shown)
    }

    /**
     * Job 67: Camille's saved ANCV account (the identifier the app keeps once a voucher payment saved it; the test
     * saves it in that store as the app starts) is listed; its row opens AncvAccountDeletionFragment
     * (navigate_to_ancv_account_deletion), which shows the identifier; deleting it (after the confirmation) takes her
     * back to My payment methods without the ANCV row, and the identifier is no longer saved.
     */
    @Test
    fun theSavedAncvAccountIsDeleted() {
        val app = openMyPaymentMethods {
            app = it
            GlobalContext.get().get<OrderIdProvider>().save("camille.ancv@example.org")
        }
        val saved = app.waitFor("ANCV holiday vouchers")
        assertTrue(saved.toString(), "ANCV holiday vouchers" in saved.subList(0, saved.indexOf("Add a payment method")))
        app.click("ANCV holiday vouchers")
        app.layOutCompose()
        assertEquals(R.id.ancvAccountDeletionFragment, app.navController.currentDestination?.id)
        assertTrue(app.texts().toString(), "camille.ancv@example.org" in app.waitFor("camille.ancv@example.org"))
        app.click("Delete this account")
        assertTrue(app.texts().toString(), "Delete your ANCV account from your payment methods?" in app.waitFor("Delete"))
        app.click("Delete")
        val texts = app.waitFor("Mastercard pro")
        println("after the ANCV account's deletion: $texts")
        assertEquals(R.id.userValroVelFragment, app.navController.currentDestination?.id)
        assertTrue(texts.toString(), "ANCV holiday vouchers" !in texts)
        assertEquals(null, runBlocking { GlobalContext.get().get<OrderIdProvider>().invoke() })
    }

    /**
     * Job 67: Camille's saved Bimpli card (registered at the card provider's stand-in once the test made it accept) is
     * listed under its provider's name; its row opens WalletZenvarelCardDeletionFragment (deletion_wallet_zenvarel_card,
     * the card's token as its argument), which shows the card. The harmless mistake the code checks: the card is
     * removed at the provider meanwhile (as from another phone), so the deletion is refused: the error shows and the
     * screen stays. Once it is registered again, deleting it (after the confirmation) takes her back to My payment
     * methods without the row, and the provider holds no card of hers.
     */
    @Test
    fun theSavedZenvarelCardIsDeleted() {
        val koin = GlobalContext.get()
        val provider = koin.get<CardTokenRepository>()
        val request = ZenvarelCardRegistrationRequest("4970101234567893", ZonedDateTime.now().plusYears(2), "123", PaymentType.DorneVex.Bimpli)
        var customer = ""
        val app = openMyPaymentMethods {
            app = it
            ZenvarelCardProvider.acceptCards(balance = 25.0)
            runBlocking {
                customer = koin.get<RestaurantSelector>().fetch().id
                provider.registerCard(customer, request, null)
            }
        }
        val saved = app.waitFor("Bimpli")
        assertTrue(saved.toString(), "Bimpli" in saved.subList(0, saved.indexOf("Add a payment method")))
        app.click("Bimpli")
        app.layOutCompose()
        assertEquals(R.id.walletZenvarelCardDeletionFragment, app.navController.currentDestination?.id)
        assertTrue(app.texts().toString(), "•••• 7893" in app.waitFor("•••• 7893"))
        val token = runBlocking { (provider.getCards(customer, false) as Success).value.single().token }
        runBlocking { provider.removeCard(customer, token) }
        app.click("Delete this card")
        app.waitFor("Delete")
        app.click("Delete")
        assertTrue(app.texts().toString(), "An error occurred. Please try again." in app.waitFor("An error occurred. Please try again."))
        assertEquals(R.id.walletZenvarelCardDeletionFragment, app.navController.currentDestination?.id)
        runBlocking { provider.registerCard(customer, request, null) }
        app.click("Delete this card")
        assertTrue(app.texts().toString(), "Delete this card from your payment methods?" in app.waitFor("Delete"))
        app.click("Delete")
        // Back on the list (kept from before), until its reload drops the row (the earlier tests renamed her cards).
        app.settleWhile { app.navController.currentDestination?.id != R.id.userValroVelFragment || "Bimpli" in app.texts() }
        val texts = app.waitFor("Add a payment method")
        println("after the Zenvarel card's deletion: $texts")
        assertEquals(R.id.userValroVelFragment, app.navController.currentDestination?.id)
        assertTrue(texts.toString(), "Bimpli" !in texts)
        assertEquals(emptyList<Any>(), runBlocking { (provider.getCards(customer, true) as Success).value })
    }

    @Test
    fun theRowListsTheCustomersSavedCards() {
        val (_, texts) = openSavedPaymentMethods("Mastercard pro")
        println("payment methods: $texts")
        val saved = texts.indexOf("Saved payment methods")
        val toAdd = texts.indexOf("Add a payment method")
        assertTrue(texts.toString(), saved >= 0 && toAdd > saved)
        assertEquals(listOf("Visa perso", "Mastercard pro"), texts.subList(saved + 1, toAdd))
        assertTrue(texts.toString(), "Credit card" in texts.subList(toAdd + 1, texts.size))
        assertTrue(texts.toString(), "Amex" !in texts)
    }

    @Test
    fun theSavedCardIsDeletedFromItsEdition() {
        val (app, _) = openSavedPaymentMethods("Visa perso")
        app.click("Visa perso")
        app.layOutCompose()
        assertEquals(R.id.editPaymentCardFragment, app.navController.currentDestination?.id)
        app.click("Delete this card")
        assertTrue(app.texts().toString(), "Delete this card from your payment methods?" in app.waitFor("Delete"))
        app.click("Delete")
        val texts = app.waitFor("Mastercard pro")
        println("after the deletion: $texts")
        assertEquals(R.id.userValroVelFragment, app.navController.currentDestination?.id)
        assertTrue(texts.toString(), "Visa perso" !in texts)
    }

    @Test
    fun theSavedCardIsRenamedFromItsEdition() {
        val (app, _) = openSavedPaymentMethods("Mastercard pro")
        app.click("Mastercard pro")
        app.layOutCompose()
        assertEquals(R.id.editPaymentCardFragment, app.navController.currentDestination?.id)
        app.type("Card name", " ")
        assertFalse("a blank name can't be saved", app.isEnabled("Save the name"))
        app.type("Card name", "Work card")
        assertTrue(app.isEnabled("Save the name"))
        app.click("Save the name")
        val texts = app.waitFor("Work card")
        println("after the renaming: $texts")
        assertEquals(R.id.userValroVelFragment, app.navController.currentDestination?.id)
        assertTrue(texts.toString(), "Work card" in texts && "Mastercard pro" !in texts)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
