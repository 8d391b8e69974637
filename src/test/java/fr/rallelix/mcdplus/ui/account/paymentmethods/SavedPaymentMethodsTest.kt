package fr.rallelix.mcdplus.ui.account.paymentmethods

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
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 66 (saved payment methods): the account menu's "My payment methods" row opens UserValroVelFragment
 * (userValroVelFragment in xml/account_graph.xml), which lists the signed-in customer's saved cards as the payment
 * provider's wallet keeps them (stubs/backend/data/payment/saved-cards.json, through the SIPS client stand-in), then
 * the payment methods that can be added. Camille has linked no meal-voucher account: none is listed.
 * The harmless mistake the code checks: her AMEX card, a brand the app does not know, is left out of the list.
 */
@RunWith(RobolectricTestRunner::class)
class SavedPaymentMethodsTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theRowListsTheCustomersSavedCards() {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("My payment methods")
        app.settle()
        app.layOutCompose()
        assertEquals(R.id.userValroVelFragment, app.navController.currentDestination?.id)
        assertTrue(app.currentFragment.toString(), app.currentFragment is UserValroVelFragment)
        val texts = app.waitFor("Mastercard pro")
        println("payment methods: $texts")
        val saved = texts.indexOf("Saved payment methods")
        val toAdd = texts.indexOf("Add a payment method")
        assertTrue(texts.toString(), saved >= 0 && toAdd > saved)
        assertEquals(listOf("Visa perso", "Mastercard pro"), texts.subList(saved + 1, toAdd))
        assertTrue(texts.toString(), "Credit card" in texts.subList(toAdd + 1, texts.size))
        assertTrue(texts.toString(), "Amex" !in texts)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
