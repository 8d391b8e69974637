package fr.rallelix.mcdplus.ui.account

import app.customer.AuthRepository
import app.flow.UserToken
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.deleteaccount.AccountDeletionConfirmationFragment
import fr.rallelix.mcdplus.ui.account.deleteaccount.AccountDeletionFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import stubs.backend.ProfileEndpoints

/**
 * Job 63 (delete my account): My information's "Delete my account" opens the account deletion
 * (navigateToDeleteUserAccount); its button deletes the customer's account at the backend, clears the session and
 * opens the deletion-confirmed screen (navigateToDeleteAccountConfirmed).
 */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
    }

    @Test
    fun deletingTheAccountDeletesItAtTheBackendAndClearsTheSession() {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.openInAccountTab(R.id.userInformationFragment)
        app.layOutCompose()
        app.click("Delete my account")
        app.layOutCompose()
        assertTrue(app.currentFragment.toString(), app.currentFragment is AccountDeletionFragment)
        assertTrue(app.texts().toString(), "Delete your account" in app.texts())
        assertEquals(emptyList<String>(), ProfileEndpoints.deletedAccounts.toList())

        app.click("Delete my account for good")
        val texts = app.waitFor("Your account has been deleted")
        assertTrue(texts.toString(), "Your account has been deleted" in texts)
        assertTrue(app.currentFragment.toString(), app.currentFragment is AccountDeletionConfirmationFragment)
        assertEquals(listOf("C100001"), ProfileEndpoints.deletedAccounts.toList())
        val stored = runBlocking { GlobalContext.get().get<AuthRepository>().loadStoredUser() }
        assertFalse("stored session: $stored", stored is UserToken)
        // The deletion screen is no longer on the back stack.
        assertFalse(app.navController.currentBackStack.value.any { it.destination.id == R.id.accountDeletionFragment })
    }

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }
}
