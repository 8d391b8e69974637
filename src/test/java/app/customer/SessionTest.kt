package app.customer

import app.flow.AuthToken
import app.flow.UserToken
import auth.AuthApi
import auth.verifier.CodeVerifierStore
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.lang.reflect.Proxy
import java.net.ConnectException

/**
 * Jobs 9 to 11 (sign-in, guest mode, session): the session as the app's modules build it (AuthRepository over the
 * Room database, the backend's Retrofit with the session's bearer token), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @Test
    fun aFirstStartIsAGuestAndASignedInCustomerIsRenewedAtTheNextStart() = runBlocking {
        val koin = GlobalContext.get()
        val auth = koin.get<AuthRepository>()
        val customers = koin.get<CustomerApi>()
        assertNull(auth.loadStoredUser())

        // no stored user: the start-up step fetches the app's own token and keeps a guest session
        auth.initialize()
        withTimeout(10_000) { auth.awaitReady() }
        assertTrue(auth.loadStoredUser() is AuthToken)
        try {
            customers.getCustomer(listOf(ResponseGroupsDto.RG_CUSTOMER_DEFAULT))
            fail("a guest read a customer")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }

        // the sign-in's code exchange (the web sign-in saved its PKCE verifier first): the customer's token reaches
        // the customer's profile
        koin.get<CodeVerifierStore>().saveCodeVerifier("verifier-of-this-sign-in")
        auth.signIn(auth.exchangeAuthCode("login-camille"))
        val signedIn = auth.loadStoredUser() as UserToken
        assertEquals("Camille", customers.getCustomer(emptyList()).firstName)

        // the next start renews a signed-in user's token with its refresh token
        auth.initialize()
        withTimeout(10_000) {
            while ((auth.loadStoredUser() as UserToken).accessToken == signedIn.accessToken) delay(20)
        }
        assertEquals("Camille", customers.getCustomer(emptyList()).firstName)
        assertTrue(backend.served.contains("POST /oauth/token -> 200"))
    }

    /** A first start with the backend out of reach: no token can be had, and the app goes on as a guest. */
    @Test
    fun aFirstStartOfflineGoesOnAsAGuest() = runBlocking {
        val koin = GlobalContext.get()
        val offline = Proxy.newProxyInstance(AuthApi::class.java.classLoader, arrayOf(AuthApi::class.java)) { _, _, _ ->
            throw ConnectException("offline")
        } as AuthApi
        val auth = AuthRepository(offline, koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        auth.initialize()
        withTimeout(10_000) { auth.awaitReady() }
        assertTrue(auth.sessionStore.guestMode)
        assertNull(auth.loadStoredUser())
    }

    companion object {
        /** Before the Application starts: its start-up groups build the session's clients on the stand-in's URL. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
