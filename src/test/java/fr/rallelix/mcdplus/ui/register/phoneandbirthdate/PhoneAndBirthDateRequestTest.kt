package fr.rallelix.mcdplus.ui.register.phoneandbirthdate

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import com.md.mcdonalds.gomcdo.R
import app.store.CartStore
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import menu.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import store.BasketStore
import stubs.backend.ProfileEndpoints
import stubs.backend.SmsCodeEndpoints

/**
 * Job 16: Sacha (the stand-in's C100002, with no verified number and no birth date) confirms a cart; the order check
 * answers both errors and the cart opens the request of both; an under-age birth date keeps it from being sent; the
 * right date and a number are saved to the profile, the SMS code goes to the number; a wrong code is refused, the
 * right one verifies it, and the request screen, told so by the SMS step, goes back to the cart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneAndBirthDateRequestTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun close() {
        driver?.close()
        SmsCodeEndpoints.reset()
    }

    @Test
    fun theCartsCheckAsksSachaForHerNumberAndBirthDateWhichAreSavedAndVerified() {
        SmsCodeEndpoints.reset()
        val app = LoyaltyAppDriver("login-sacha").also { driver = it }
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1002", false, true))
            koin.get<MenuRepository>().setDalleBex(DalleBex.EAT_IN)
        }
        koin.get<CartStore>().updateCart(Cart(productEntries = listOf(
            CartEntry.Product(productId = "P-Sundae", title = "Sundae", unitPrice = 3.2, type = ProductType.FINISHED, quantity = 1))))
        app.navController.navigate(R.id.cartFragment)
        app.waitFor("Confirm my cart")
        app.click("Confirm my cart")
        app.settleWhile { app.navController.currentDestination?.id == R.id.cartFragment }

        // Both are missing: the request of both, with the customer's (empty) number and date.
        assertEquals(R.id.phoneAndBirthDateRequestFragment, app.navController.currentDestination?.id)
        val request = app.currentFragment as PhoneAndBirthDateRequestFragment
        assertEquals(PhoneBirthdayMode.ALL, request.args.mode)
        assertTrue(request.args.isOrdering)
        app.waitFor("Confirm")

        // A birth date less than 15 years ago: the button stays off, nothing is sent.
        request.binding.phoneTextInputEditText.setText("0611223344")
        request.binding.birthdate.setText("01/2020")
        app.settle(5)
        assertFalse(app.isEnabled("Confirm"))

        request.binding.birthdate.setText("03/1990")
        app.settle(5)
        assertTrue(app.isEnabled("Confirm"))
        app.click("Confirm")
        app.settleWhile { app.navController.currentDestination?.id != R.id.phoneValidationFragment }

        // The profile holds the date and number; the code went to the number; the SMS step is open.
        val profile = ProfileEndpoints.profileOf("C100002").toMap()
        assertEquals(backend.served.toString() + app.texts(), "1990-03-01", (profile["birthDate"] as? JsonPrimitive)?.content)
        assertEquals("0611223344", (profile["mobilePhone"] as? JsonPrimitive)?.content)
        assertEquals(R.id.phoneValidationFragment, app.navController.currentDestination?.id)
        val sms = SmsCodeEndpoints.outbox.single()
        assertEquals("0611223344", sms.phoneNumber)
        assertNull(SmsCodeEndpoints.verifiedNumber("C100002"))

        app.waitFor("Verify your mobile number")
        // A code that is not the one sent: refused (the stand-in's 404), the step stays open with the error, nothing is
        // verified.
        val code = sms.text.takeLast(6)
        app.type("Verification code", if (code == "123456") "654321" else "123456")
        app.click("Confirm")
        assertTrue("customer or token not found" in app.waitFor("customer or token not found"))
        assertEquals(R.id.phoneValidationFragment, app.navController.currentDestination?.id)
        assertNull(SmsCodeEndpoints.verifiedNumber("C100002"))

        // The SMS's code verifies the number; the step hands its result to the request screen, which tells the cart
        // that the user's information changed and, its request done, goes back to the cart.
        val opened = mutableListOf<Int>()
        app.navController.addOnDestinationChangedListener { _, destination, _ -> opened += destination.id }
        app.type("Verification code", code)
        app.click("Confirm")
        app.settleWhile { app.navController.currentDestination?.id != R.id.cartFragment }
        assertEquals("0611223344", SmsCodeEndpoints.verifiedNumber("C100002"))
        assertEquals(listOf(R.id.phoneValidationFragment, R.id.phoneAndBirthDateRequestFragment, R.id.cartFragment), opened)
        var changed: Bundle? = null
        app.currentFragment!!.setFragmentResultListener("USER_INFORMATION_CHANGED_KEY") { _, bundle -> changed = bundle }
        app.settle(1)
        assertEquals(true, changed?.getBoolean("USER_INFORMATION_CHANGED_RESULT"))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
