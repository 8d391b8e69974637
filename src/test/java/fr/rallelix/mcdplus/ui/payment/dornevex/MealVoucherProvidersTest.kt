package fr.rallelix.mcdplus.ui.payment.dornevex

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.payment.dornevex.AccountProvider
import formatting.formatPrice
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.account.layOutCompose
import java.net.HttpURLConnection
import org.junit.Assert.assertNull
import stubs.backend.MealVoucherEndpoints
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.backend.postForm
import fr.rallelix.mcdplus.backend.redirectRequest
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.list.RegistrableMealVouchersFragment
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import store.BasketStore
import java.time.Duration

/**
 * Camille's order of [product] at R-1002 to eat in, with the flag [flag] on: the cart banner opens the cart, whose
 * confirm button checks the order (the stand-in's check; the valid check writes the order's draft, which the order's
 * options are computed on); then the payment step, opened by its action as the order payment tests open it, and its
 * meal vouchers row, which opens the providers that can be linked. [started] is given the app as soon as it runs.
 */
internal fun openMealVoucherProviders(flag: String, product: CartEntry.Product, started: (LoyaltyAppDriver) -> Unit): LoyaltyAppDriver {
    LoyaltyAppDriver.enableFlag(flag)
    val app = LoyaltyAppDriver("login-camille").also(started)
    val koin = GlobalContext.get()
    runBlocking {
        koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1002", false, true))
        koin.get<MenuRepository>().setDalleBex(DalleBex.CLICK_AND_COLLECT)
        koin.get<CartStore>().updateCart(Cart(productEntries = listOf(product)))
    }
    app.settle(5)
    app.activity.binding.cartBannerView.performClick()
    app.waitFor("Confirm my cart")
    app.click("Confirm my cart")
    app.settleWhile { app.navController.currentDestination?.id == R.id.cartFragment }
    assertTrue(app.navController.currentDestination.toString(), app.navController.currentDestination?.id != R.id.cartFragment)
    app.navController.navigate(R.id.navigate_to_paymentRecap)
    app.waitFor("Choose a payment method")
    app.click("Choose a payment method")
    app.waitFor("Meal vouchers")
    app.click("Meal vouchers")
    return app
}

/**
 * Job 67 (link a meal-voucher account), its first step: on the order's payment method choice (job 44, set up as
 * OrderPaymentSelectionTest does) at R-1002, which takes Swile vouchers, the meal vouchers row opens
 * RegistrableMealVouchersFragment, listing the providers DorneVexRegistrar finds for the order (its draft written
 * by the cart's order check, as the app reaches the payment step): the enabled meal
 * vouchers that no account or wallet card already holds. Edenred's flag is off: it is not listed.
 */
@RunWith(RobolectricTestRunner::class)
class MealVoucherProvidersTest {

    private var driver: LoyaltyAppDriver? = null

    @Test
    fun mealVouchersRowOpensTheProvidersThatCanBeLinked() {
        val app = openMealVoucherProviders("swile_enabled", CartEntry.Product("BLE", "A product", 3.5, ProductType.FINISHED)) { driver = it }
        assertTrue(backend.served.toString(), backend.served.any { it.startsWith("POST /api/order/check") && "-> 200" in it })
        val shown = app.waitFor("Swile")
        assertEquals(R.id.registrableMealVouchersFragment, app.navController.currentDestination?.id)
        assertTrue(app.currentFragment is RegistrableMealVouchersFragment)
        assertTrue(shown.toString(), "Swile" in shown)
        assertFalse(shown.toString(), "Edenred" in shown)
    }

    /**
     * Job 67 (link and unlink a meal-voucher account), from the order's payment choice as above: Swile opens
     * DorneVexAccountLoginFragment (navigate_to_meal_voucher_account_login), whose web view opens Swile's sign-in page
     * (the stand-in's, with the app's client, redirect URI, state and nonce). The test is the browser on that page:
     * Camille's wrong password is refused there (the page again, no code) and nothing is linked; her password sends
     * the page to the app's redirect URI with a code, which the web view catches: the app exchanges it for her tokens,
     * checks the id token and keeps the account, whose balance (12.50, the stand-in's, credited by the test) it reads.
     * The order's payment choice then lists "Swile" with that balance, and so does My payment methods; its row opens the
     * account (navigate_to_meal_voucher_account_deletion), whose button "Remove" (the loyalty screen's shared one)
     * unlinks it once confirmed: the row is gone and the provider's tokens of hers are revoked.
     */
    @Test
    fun aSwileAccountIsLinkedListedAndUnlinked() {
        val login = "camille.durand@example.org"
        MealVoucherEndpoints.credit("SWILE", login, 12.5)
        val app = openMealVoucherProviders("swile_enabled", CartEntry.Product("PRD-CHEESE", "Cheeseburger", 2.9, ProductType.FINISHED)) { driver = it }
        app.waitFor("Swile")
        app.click("Swile")
        assertEquals(R.id.dorneVexAccountLoginFragment, app.navController.currentDestination?.id)
        val webView = app.webView()
        app.settleWhile { shadowOf(webView).lastLoadedUrl == null }
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals(page.toString(), backend.baseUrl + "oauth/authorize", page.toString().substringBefore('?'))

        val refused = logInOnThePage(page, login, "not-her-password")
        assertEquals(401, refused.responseCode)
        assertNull(refused.getHeaderField("Location"))
        assertTrue(refused.errorStream.bufferedReader().readText().contains("Wrong login or password."))
        app.settle(5)
        assertEquals(R.id.dorneVexAccountLoginFragment, app.navController.currentDestination?.id)
        assertEquals(emptyList<Any>(), runBlocking { GlobalContext.get().get<AccountProvider>().loadAllAccounts(true) })

        val signedIn = logInOnThePage(page, login, "Swile-2024!")
        assertEquals(302, signedIn.responseCode)
        val redirect = signedIn.getHeaderField("Location")
        assertTrue(redirect, redirect.startsWith(page.getQueryParameter("redirect_uri") + "?code="))
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirectRequest(redirect)))
        app.settleWhile { app.navController.currentDestination?.id != R.id.orderPaymentSelectionFragment }
        val row = "Swile · " + app.activity.getString(R.string.meal_voucher_available_balance, 12.5.formatPrice())
        val choice = app.waitFor(row)
        println("the order's payment choice: $choice")
        assertTrue(choice.toString(), row in choice)

        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("My payment methods")
        app.layOutCompose()
        val methods = app.waitFor(row)
        assertTrue(methods.toString(), row in methods.subList(0, methods.indexOf("Add a payment method")))
        app.click(row)
        app.layOutCompose()
        assertEquals(R.id.dorneVexAccountDeletionFragment, app.navController.currentDestination?.id)
        val balance = app.activity.getString(R.string.meal_voucher_available_balance, 12.5.formatPrice())
        assertTrue(app.texts().toString(), balance in app.waitFor(balance))
        // The shared deletion button (FidelityDeletionButton) says a word that fits this screen too.
        assertTrue(app.texts().toString(), "Remove" in app.texts() && "Leave the programme" !in app.texts())
        app.click("Remove")
        app.waitFor("Delete")
        app.click("Delete")
        app.settleWhile { app.navController.currentDestination?.id != R.id.userValroVelFragment || app.texts().any { it.startsWith("Swile") } }
        val after = app.waitFor("Add a payment method")
        println("after the unlinking: $after")
        assertTrue(after.toString(), after.none { it.startsWith("Swile") })
        assertEquals(0, MealVoucherEndpoints.activeTokens("SWILE", login))
    }

    /** The web view of the screen shown (the login's). */
    private fun LoyaltyAppDriver.webView(): WebView {
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return requireNotNull(find(activity.window.decorView)) { "no web view in ${texts()}" }
    }

    /** What a browser does on the provider's page: it posts its form (the request's parameters, login, password). */
    private fun logInOnThePage(page: Uri, login: String, password: String): HttpURLConnection = postForm(
        page.toString().substringBefore('?'),
        page.queryParameterNames.associateWith { page.getQueryParameter(it).orEmpty() } + mapOf("login" to login, "password" to password),
    )

    @After
    fun closeTheApp() {
        driver?.close()
        // The flag sources the Application registered (FeatureFlagRegistry is an object: they outlive the test).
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
