package fr.rallelix.mcdplus.ui.order

import android.content.Intent
import android.os.Build
import android.os.Looper
import android.webkit.WebView
import app.cart.CartChoice
import app.quanofen.AncvChecker
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.sips.paypal.PaypalWebViewActivity
import android.app.Activity
import app.payment.acs.PaResBridge
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import fr.rallelix.mcdplus.sips.acs.ACSWebViewActivity
import org.robolectric.android.controller.ActivityController
import stubs.backend.CardPaymentEndpoints
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import menu.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import store.BasketStore
import stubs.backend.OrderEndpoints
import stubs.backend.OrderPaymentEndpoints
import stubs.backend.PaypalEndpoints
import stubs.backend.SavedCardEndpoints
import fr.rallelix.mcdplus.ui.account.layOutCompose
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Job 45 (pay and validate the order): Camille's take-away order at R-1002, two cheeseburgers (the catalogue's
 * €2.90); the payment recap's "Pay" opens the validation (navigate_to_validation), whose view model places the order
 * at the backend stand-in and pays it at the payment provider's stand-in. The provider answers unpaid unless the test
 * makes it accept.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentValidationTest {

    private var driver: LoyaltyAppDriver? = null

    @Before
    fun resetTheStandIns() {
        OrderPaymentEndpoints.reset()
        PaypalEndpoints.reset()
        OrderEndpoints.reset()
        CardPaymentEndpoints.reset()
        SavedCardEndpoints.reset()
    }

    /**
     * From the recap of the order, taps Pay with the method [method] ("card": Camille's card kept as the order's
     * choice, the card entry being out of the build; "PayPal" or her saved card "Visa perso": chosen in the method
     * choice; "Credit card": a new card entered in the card form that the choice's row opens, and saved; null: none);
     * the stand-in's new order of Camille's once one is placed. A saved card read from her wallet
     * has no CVV, so Pay opens the CVV screen first, where [onCvvScreen] acts (by default: enters 123 and confirms).
     */
    private fun payTheOrder(
        expect: String,
        method: String? = "card",
        onPaypalPage: ((LoyaltyAppDriver) -> Unit)? = null,
        onCvvScreen: (LoyaltyAppDriver) -> Unit = { app -> app.type("CVV", "123"); app.click("Confirm and pay") },
        line: CartEntry.Product = CartEntry.Product("PRD-CHEESE", "Cheeseburger", 2.9, ProductType.FINISHED, quantity = 2),
    ): Pair<LoyaltyAppDriver, JsonObject?> {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1002", false, true))
            koin.get<MenuRepository>().setDalleBex(DalleBex.CLICK_AND_COLLECT)
            koin.get<CartStore>().updateCart(
                Cart(productEntries = listOf(line)),
            )
        }
        if (method == "card") {
            val card = Card("4970100000000003", "CAMILLE", null, ZonedDateTime.now().plusYears(2), "123", emptyList(), false)
            koin.get<AncvChecker>().checkCard(card, false)
        }
        val before = OrderEndpoints.orders().map { it.text("ref") }.toSet()
        app.navController.navigate(R.id.navigate_to_paymentRecap)
        app.waitFor("Pay")
        if (method == "PayPal" || method == "Visa perso") {
            app.click("Choose a payment method")
            app.waitFor(method)
            app.click(method)
            app.waitFor("Total")
        }
        if (method == "Credit card") {
            app.click("Choose a payment method")
            app.waitFor(method)
            app.click(method)
            app.layOutCompose()
            app.waitFor("Card number")
            app.type("Card name", "Trip card")
            app.type("Card number", "4970101234567893")
            app.type("Expiry date (MMYY)", "0930")
            app.type("CVV", "123")
            SavedCardEndpoints.acceptRegistrations()
            app.click("Save this card")
            app.waitFor("Total")
        }
        app.click("Pay")
        if (method == "Visa perso") {
            app.waitFor("Enter your card's security code")
            assertEquals(R.id.paymentCompleteInformationFragment, app.navController.currentDestination?.id)
            onCvvScreen(app)
        }
        onPaypalPage?.invoke(app)
        app.waitFor(expect)
        return app to OrderEndpoints.orders().firstOrNull { it.text("ref") !in before }
    }

    private fun JsonObject.text(key: String): String? = get(key)?.jsonPrimitive?.content

    /** The order's recap is shown, the stand-in holds the order paid with [paymentType], the cart is emptied. */
    private fun assertPaidWithRecap(app: LoyaltyAppDriver, order: JsonObject, paymentType: String) {
        val number = order.text("orderNumber")
        app.waitFor("Order $number - K$number")
        assertEquals(R.id.orderRecapFragment, app.navController.currentDestination?.id)
        val paid = OrderEndpoints.orders().single { it.text("ref") == order.text("ref") }
        assertEquals(paymentType, paid.text("paymentType"))
        assertEquals("PAID", paid.text("status"))
        assertTrue(GlobalContext.get().get<CartStore>().cart.allProductEntries.isEmpty())
    }

    @Test
    fun anUnpaidOrderShowsTheBanksRefusal() {
        val (app, order) = payTheOrder("Your bank refused the payment.")
        val shown = app.texts()
        assertTrue(shown.toString(), "Your bank refused the payment." in shown)
        // The order was placed from the cart (2 x 290 cents) and its payment refused.
        requireNotNull(order) { "no order placed" }
        assertEquals("C100001", order.text("customerRef"))
        assertEquals("580", order.text("totalAmount"))
        assertEquals("PAYMENT_ERROR", order.text("status"))
        assertEquals("CARD", order.text("paymentType"))
        // The validation closed: the recap is under the alert, and the cart is kept to pay again.
        assertEquals(R.id.paymentRecapFragment, app.navController.previousBackStackEntry?.destination?.id)
        assertEquals(2, GlobalContext.get().get<CartStore>().cart.allProductEntries.single().quantity)
    }

    @Test
    fun aMenusSauceOutsideItsPriceIsInTheOrdersAmount() {
        // A cheeseburger menu (€6.90) whose sauce step is not in the menu's price (menus.json's CH-SAUCE): the BBQ
        // sauce adds €0.50, the burger and fries nothing. The recap's total and the order placed both say €7.40.
        val choice = { ref: String, step: String, price: Double, inMenu: Boolean ->
            CartChoice(ref, ProductType.FINISHED, step, ref, price, costInclusive = inMenu, excludedIngredients = emptyMap())
        }
        val menu = CartEntry.Product("PRD-MENU-CHEESE", "Cheeseburger Menu", 6.9, ProductType.MENU, choices = listOf(
            choice("PRD-CHEESE", "CH-BURGER", 2.9, true), choice("PRD-FRIES", "CH-SIDE", 2.5, true), choice("PRD-SAUCE-BBQ", "CH-SAUCE", 0.5, false),
        ))
        val (app, order) = payTheOrder("Your bank refused the payment.", line = menu)
        requireNotNull(order) { "no order placed" }
        assertTrue(app.texts().toString(), "€7.40" in app.texts())
        assertEquals("740", order.text("totalAmount"))
        assertEquals("PAYMENT_ERROR", order.text("status"))
    }

    @Test
    fun aPaidOrderGoesOnToItsRecap() {
        OrderPaymentEndpoints.acceptPayments()
        val (app, order) = payTheOrder("Order in progress")
        requireNotNull(order) { "no order placed" }
        val number = order.text("orderNumber")
        val shown = app.waitFor("Order $number - K$number")
        assertTrue(shown.toString(), "Order $number - K$number" in shown)
        assertEquals(R.id.orderRecapFragment, app.navController.currentDestination?.id)
        assertEquals("PAID", OrderEndpoints.orders().single { it.text("ref") == order.text("ref") }.text("status"))
        // The paid order is finalized: the cart is emptied.
        assertTrue(GlobalContext.get().get<CartStore>().cart.allProductEntries.isEmpty())
    }

    /**
     * PayPal's page as the app opens it: the PayPal screen (PaypalWebViewActivity, started by the payment with the
     * page and the result url), its web view on the page that the backend stand-in answered. Robolectric's web view
     * loads nothing: [onPage] is what the customer does there, given the screen and its web view.
     */
    private fun onPaypalPage(onPage: (PaypalWebViewActivity, WebView) -> Unit): (LoyaltyAppDriver) -> Unit = { app ->
        val (screen, webView) = openStartedScreen(app, PaypalWebViewActivity::class.java, R.id.paypalFragment)
        onPage(screen.get(), webView)
        // the screen closes (finished by the page's result or by the customer): its fragment's destroy runs
        assertTrue(screen.get().isFinishing)
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The web view screen the payment started ([screen]), built from its start intent; its web view. */
    private fun <A : Activity> openStartedScreen(app: LoyaltyAppDriver, screen: Class<A>, fragmentId: Int): Pair<ActivityController<A>, WebView> {
        var started: Intent? = null
        for (step in 1..100) {
            started = shadowOf(app.activity).nextStartedActivity
            if (started != null) break
            app.settle(1)
        }
        requireNotNull(started) { "no screen started: ${app.texts()} ${backend.served.takeLast(6)}" }
        assertEquals(screen.name, started.component?.className)
        // Robolectric holds no WebView APK: on SDK 35 the screen's dark mode (WebSettingsCompat's algorithmic
        // darkening, which the APK must support) throws. The screen opens as on an API 32 device, whose dark mode
        // (force-dark strategy) the missing APK does not offer and the code skips.
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        val controller = try {
            Robolectric.buildActivity(screen, started).setup()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get() as androidx.fragment.app.FragmentActivity
        return controller to activity.supportFragmentManager.findFragmentById(fragmentId)!!.requireView() as WebView
    }

    /**
     * The 3-D Secure screen as the payment of a saved card opens it (ACSWebViewActivity with the issuer's page): its
     * web view holds the form that posts the PaReq to the issuer. Robolectric's web view loads nothing, so the test is
     * the browser: it posts that form to the issuer's page (the stand-in), then the page's answer to the return page,
     * whose script hands the PaRes to the screen's "appInterface" bridge, which the test calls with it.
     */
    private val onAcsPage: (LoyaltyAppDriver) -> Unit = { app ->
        val (screen, webView) = openStartedScreen(app, ACSWebViewActivity::class.java, R.id.acsFragment)
        val form = requireNotNull(shadowOf(webView).lastLoadDataWithBaseURL) { "no page loaded" }.data
        val issuerPage = postForm(form)
        assertTrue(issuerPage, "name=\"PaRes\"" in issuerPage)
        val returnPage = postForm(issuerPage)
        val message = requireNotNull(Regex("postMessage\\('(.*?)'\\)").find(returnPage)) { returnPage }.groupValues[1]
        (shadowOf(webView).getJavascriptInterface("appInterface") as PaResBridge).postMessage(message)
        assertTrue(screen.get().isFinishing)
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Posts the page's form (its action, its hidden fields) as a browser does; the answer's page. */
    private fun postForm(page: String): String {
        fun decode(text: String) = text.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
        val action = decode(requireNotNull(Regex("action=\"([^\"]*)\"").find(page)) { page }.groupValues[1])
        val body = Regex("name=\"([^\"]*)\" value=\"([^\"]*)\"").findAll(page)
            .joinToString("&") { URLEncoder.encode(it.groupValues[1], "UTF-8") + "=" + URLEncoder.encode(decode(it.groupValues[2]), "UTF-8") }
        val connection = URL(action).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(action, 200, connection.responseCode)
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }.also { connection.disconnect() }
    }

    @Test
    fun aSavedCardAuthenticatedOnThe3DSecurePageIsPaid() {
        // Camille's saved card "Visa perso" (pm-4101), chosen in the method choice, which lists her saved cards: it is
        // kept as the order's choice; Pay -> the provider asks 3-D Secure -> the issuer's page opens; the customer is
        // authenticated there (the test's own call), the page's PaRes goes back to the payment: paid, order recap.
        CardPaymentEndpoints.acceptAuthentications()
        val (app, order) = payTheOrder("Order in progress", "Visa perso", onAcsPage)
        requireNotNull(order) { "no order placed" }
        val paidWith = GlobalContext.get().get<AncvChecker>().chosenInstrument() as WalletCard
        assertEquals("pm-4101", paidWith.id)
        // the CVV entered on the CVV screen went with the card (the provider's stand-in pays no saved card without it)
        assertEquals("123", paidWith.cvv)
        assertPaidWithRecap(app, order, "CARD")
    }

    @Test
    fun aNewCardAuthenticatedOnThe3DSecurePageIsPaid() {
        // A new card entered in the card form from the method choice (job 66's form, the payment in progress's card):
        // Pay -> the provider's CARDORDER session, the card enrolled in 3-D Secure -> the issuer's page, where the
        // customer is authenticated (the test's own call): paid with the card entered, order recap. The provider's
        // init accepts too (the test's own call).
        OrderPaymentEndpoints.acceptPayments()
        CardPaymentEndpoints.acceptAuthentications()
        val (app, order) = payTheOrder("Order in progress", "Credit card", onAcsPage)
        requireNotNull(order) { "no order placed" }
        val paidWith = GlobalContext.get().get<AncvChecker>().chosenInstrument() as Card
        assertEquals("4970101234567893" to "123", paidWith.number to paidWith.cvv)
        assertPaidWithRecap(app, order, "CARD")
    }

    @Test
    fun aCvvTooShortKeepsConfirmOff() {
        // The mistake the CVV screen checks: two digits are no CVV; the button stays off and nothing is paid (no order
        // placed); the third digit turns it on.
        val (app, order) = payTheOrder("Confirm and pay", "Visa perso", onCvvScreen = { app ->
            app.waitFor("Confirm and pay")
            assertTrue(!app.isEnabled("Confirm and pay"))
            app.type("CVV", "12")
            assertTrue(!app.isEnabled("Confirm and pay"))
        })
        assertEquals(null, order)
        assertEquals(R.id.paymentCompleteInformationFragment, app.navController.currentDestination?.id)
        app.type("CVV", "123")
        assertTrue(app.isEnabled("Confirm and pay"))
    }

    @Test
    fun aCardThatCannotBeLoadedOpensTheLogin() {
        // The CVV screen opened with no saved card chosen: its card cannot be loaded (CardViewModel's LoadCardAction),
        // so it leaves for the login screen (navigate_to_connexion).
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.navController.navigate(R.id.navigate_to_complete_payment_information)
        app.settleWhile { app.navController.currentDestination?.id == R.id.paymentCompleteInformationFragment }
        assertEquals(R.id.loginFragment, app.navController.currentDestination?.id)
    }

    @Test
    fun aRefused3DSecureAuthenticationLeavesTheOrderUnpaid() {
        // The mistake: the issuer refuses the authentication (its default): the provider refuses the payment, the
        // code's alert (the bank's refusal), the recap beneath, the order unpaid and the cart kept.
        val (app, order) = payTheOrder("Your bank refused the payment.", "Visa perso", onAcsPage)
        requireNotNull(order) { "no order placed" }
        assertEquals("CARD", order.text("paymentType"))
        assertEquals("PAYMENT_ERROR", order.text("status"))
        // beneath the alert: the CVV screen, which went on to the validation (the recap beneath it)
        assertEquals(R.id.paymentCompleteInformationFragment, app.navController.previousBackStackEntry?.destination?.id)
        assertEquals(2, GlobalContext.get().get<CartStore>().cart.allProductEntries.single().quantity)
    }

    /** The page's answer as the web view meets it: the stand-in's redirect, not followed, handed to its client. */
    private fun approveOnThePage(webView: WebView) {
        val page = requireNotNull(shadowOf(webView).lastLoadedUrl) { "no page loaded" }
        assertTrue(page, "/paypal/checkout?orderRef=" in page)
        val connection = URL(page).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        val back = connection.getHeaderField("Location")
        connection.disconnect()
        assertTrue(back, "api/payment/paypalAuthorizationCallBack?restaurantRef=R-1002" in back)
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, back))
    }

    @Test
    fun paypalAcceptedOnItsPageGoesOnToTheRecap() {
        // Job 44's PayPal choice: Pay opens PayPal's page; PayPal accepts (the test's own call), its page sends the
        // customer back to the app's callback, the order is paid and the recap opens.
        PaypalEndpoints.acceptPayments()
        val (app, order) = payTheOrder("Order in progress", "PayPal", onPaypalPage { _, webView -> approveOnThePage(webView) })
        requireNotNull(order) { "no order placed" }
        assertPaidWithRecap(app, order, "PAYPAL")
    }

    @Test
    fun paypalPageLeftWithBackIsCancelled() {
        // The mistake: the customer leaves PayPal's page with back. The screen reports the quit, the payment ends
        // cancelled: the alert, the recap beneath, the order unpaid and the cart kept.
        PaypalEndpoints.acceptPayments()
        val (app, order) = payTheOrder(
            "The payment was cancelled. Your order has not been paid.", "PayPal",
            onPaypalPage { screen, _ -> screen.onBackPressedDispatcher.onBackPressed() },
        )
        val shown = app.texts()
        assertTrue(shown.toString(), "The payment was cancelled. Your order has not been paid." in shown)
        requireNotNull(order) { "no order placed" }
        assertEquals("PAYPAL", order.text("paymentType"))
        assertEquals("NEW", order.text("status"))
        assertEquals(R.id.paymentRecapFragment, app.navController.previousBackStackEntry?.destination?.id)
        assertEquals(2, GlobalContext.get().get<CartStore>().cart.allProductEntries.single().quantity)
    }

    @Test
    fun noMethodChosenIsNotPaid() {
        // Pay with no method chosen: the order is placed but no payment is asked of the provider, even accepting.
        OrderPaymentEndpoints.acceptPayments()
        val (_, order) = payTheOrder("Your payment could not be made. Please try again.", null)
        requireNotNull(order) { "no order placed" }
        assertEquals(null, order.text("paymentType"))
        assertEquals("NEW", order.text("status"))
        assertEquals(2, GlobalContext.get().get<CartStore>().cart.allProductEntries.single().quantity)
    }

    @After
    fun closeTheApp() {
        driver?.close()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
