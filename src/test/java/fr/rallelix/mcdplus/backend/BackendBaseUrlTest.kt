package fr.rallelix.mcdplus.backend

import app.guest2.GuestAccountApi
import environment.AppEnvironment
import fr.rallelix.mcdplus.data.guest.account.dto.GuestAccountCreationOrUpdateDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import stubs.backend.BackendServer

/**
 * The base URL is a setting (environment.AppEnvironment): the app's own network code reaches the backend
 * stand-in through it and gets the answers the stand-in computes.
 */
@RunWith(RobolectricTestRunner::class)
class BackendBaseUrlTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer().start()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** The API as app.di.networkModule gives it (WS_API: AppEnvironment.wsUrl). */
    private fun guestAccountApi(): GuestAccountApi = GlobalContext.get().get<GuestAccountApi>()

    @Test
    fun guestAccountApiReachesTheStandInThroughTheBaseUrlSetting() = runBlocking {
        assertEquals(backend.baseUrl, AppEnvironment(RuntimeEnvironment.getApplication()).wsUrl)
        val api = guestAccountApi()

        val created = api.createGuestAccount(GuestAccountCreationOrUpdateDto("Lou", "lou@example.org", "+33611111111", false))
        assertTrue(created.ref.startsWith("G"))
        assertFalse(created.isPhoneNumberVerified)
        // the same address again is the same guest
        val updated = api.createGuestAccount(GuestAccountCreationOrUpdateDto("Louise", "LOU@example.org", null, true))
        assertEquals(created.ref, updated.ref)
        // a known customer's address is refused
        try {
            api.createGuestAccount(GuestAccountCreationOrUpdateDto("Camille", "camille.durand@example.org", null, false))
            fail("a customer's address made a guest")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
            assertTrue(e.response()!!.errorBody()!!.string().contains("ACCOUNT_TO_CONNECT"))
        }
        assertTrue(backend.served.contains("POST /api/customer/guest -> 200"))
    }
}
