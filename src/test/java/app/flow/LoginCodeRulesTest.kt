package app.flow

import app.customer.AuthRepository
import auth.verifier.CodeVerifierStore
import fr.rallelix.mcdplus.backend.BackendRule
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Job 9 (the web log-in's redirect): the login result screen's exchange of the redirect's code
 * (TokenManager.retrieveUserToken, through LoginResultViewModel), as loginModule builds it, against the backend
 * stand-in, which refuses a code it did not hand out (401 invalid_grant).
 */
@RunWith(RobolectricTestRunner::class)
class LoginCodeRulesTest {

    private val koin get() = GlobalContext.get()

    /** A refused code with a customer already signed in stands in that customer (retrieveUserToken's stored-user fallback): the result screen goes home. */
    @Test
    fun aRefusedCodeKeepsTheCustomerAlreadySignedIn() = runBlocking {
        val auth = koin.get<AuthRepository>()
        koin.get<CodeVerifierStore>().saveCodeVerifier("verifier-of-the-first-sign-in")
        auth.signIn(auth.exchangeAuthCode("login-camille"))
        val signedIn = auth.loadStoredUser() as UserToken

        koin.get<CodeVerifierStore>().saveCodeVerifier("verifier-of-a-replayed-redirect")
        val token = koin.get<TokenManager>().retrieveUserToken("code-already-used")

        assertEquals(signedIn.accessToken, token.accessToken)
        assertTrue(backend.served.toString(), backend.served.contains("POST /oauth/token -> 401"))
    }

    /** A refused code with only the guest session fails (retrieveUserToken's "Fail to get user token from code"): the result screen goes back, the guest stays. */
    @Test
    fun aRefusedCodeForAGuestFails() = runBlocking {
        val auth = koin.get<AuthRepository>()
        auth.initialize()
        withTimeout(10_000) { auth.awaitReady() }
        assertTrue(auth.loadStoredUser() is AuthToken)
        koin.get<CodeVerifierStore>().saveCodeVerifier("verifier-of-this-sign-in")

        try {
            val token = koin.get<TokenManager>().retrieveUserToken("code-never-issued")
            fail("a refused code signed in: $token")
        } catch (e: IllegalStateException) {
            assertEquals("Fail to get user token from code", e.message)
        }
        assertTrue(auth.loadStoredUser() is AuthToken)
    }

    companion object {
        /** Before the Application starts: its start-up groups build the session's clients on the stand-in's URL. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
