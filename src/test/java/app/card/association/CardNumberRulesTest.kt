package app.card.association

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics2.LoyaltySync
import app.analytics2.RefreshMode
import app.analytics2.RestaurantSelector
import app.compat.DeviceCompat
import app.customer.CustomerApi
import fr.rallelix.mcdplus.data.user.api.CustomerViewDto
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import user.AuthenticatedUser
import java.lang.reflect.Proxy

/**
 * The physical card's association (job 60: AssociatePhysicalCardFragment over AssociatePhysicalCardViewModel, as
 * loyaltyModule builds it, with the card repository LoyaltySync): the typed number goes into the state through
 * CardNumberUpdateJob kind 1 (the link button is on only at eight characters, and a new number clears the error), and
 * a failed link is told by the view model's onError. The edges are the test's: the signed-in customer and the
 * customer API's answer to the link. PhysicalCardTest links a full number and has a number refused (400).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardNumberRulesTest {

    /** The customer API's answer to the link (updateExternalRefCard); the other calls are not made. */
    private var linkAnswer: Response<CustomerViewDto> = Response.error(500, "".toResponseBody())

    private val camille = AuthenticatedUser(
        "C100001", "Camille", null, "GEN00001", "camille@example.com", null, null, null, null, true, true, false, null,
        null, null, null, null, false, false, false,
    )

    private val api = object : CustomerApi by unused<CustomerApi>() {
        override suspend fun updateExternalRefCard(externalRef: String, externalRefCard: String) = linkAnswer
    }

    private val viewModel = AssociatePhysicalCardViewModel(
        SavedStateHandle(),
        LoyaltySync(object : RestaurantSelector { override suspend fun fetch(mode: RefreshMode) = camille }, api),
    )

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not called") } as T

    @Before
    fun start() {
        DeviceCompat.appContext = RuntimeEnvironment.getApplication()
    }

    @After
    fun stop() {
        DeviceCompat.appContext = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val state get() = viewModel.stateStore.getState() as AssociatePhysicalCardState

    /** As the screen's field calls it. */
    private fun type(value: String) {
        viewModel.onCardNumberChanged(value)
        idle()
    }

    private fun link() {
        viewModel.associate()
        idle()
    }

    /** Seven letters and digits once cleaned do not make a number: the link is off; the eighth turns it on. */
    @Test
    fun theLinkWaitsForEightCharacters() {
        type("lc48-21q")
        assertEquals("LC4821Q", state.cardNumber)
        assertEquals(false, state.isReadyToAssociate)

        type("lc48-21qx")
        assertEquals("LC4821QX", state.cardNumber)
        assertEquals(true, state.isReadyToAssociate)
    }

    /** A number refused by the backend shows why; typing the number again takes the message away. */
    @Test
    fun typingAgainClearsTheRefusal() {
        linkAnswer = Response.error(400, "".toResponseBody())
        type("ZZ999999")
        link()
        assertEquals("This card number is not valid.", state.error)

        type("ZZ99999")
        assertEquals(null, state.error)
    }

    /** Any other failure (the service down) asks to try again, not "not valid", and the screen stops loading. */
    @Test
    fun anotherFailureAsksToTryAgain() {
        linkAnswer = Response.error(503, "".toResponseBody())
        type("LC4821QX")
        link()

        assertEquals("Something went wrong. Please try again.", state.error)
        assertEquals(false, state.isLoading)
        assertEquals("LC4821QX", state.cardNumber)
    }
}
