package fr.rallelix.mcdplus.ui.account

import app.customer.AuthRepository
import app.flow.UserToken
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.deleteaccount.AccountDeletionConfirmationFragment
import fr.rallelix.mcdplus.ui.account.deleteaccount.AccountDeletionFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.ProfileEndpoints

/**
 * Job 63 (delete my account): My information's "Delete my account" opens the account deletion
 * (navigateToDeleteUserAccount); its button deletes the customer's account at the backend, clears the session and
 * opens the deletion-confirmed screen (navigateToDeleteAccountConfirmed), whose close icon restarts the app.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
        ProfileEndpoints.deletionFails = false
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

        // The confirmed screen's one action, its close icon, restarts the app (on a guest's home, as the log-out
        // does: AccountMenuTest follows the restarted home): its launch activity on a new task that replaces this one.
        app.clickOnlyAction()
        val restart = org.robolectric.Shadows.shadowOf(app.activity).nextStartedActivity
        assertEquals(fr.rallelix.mcdplus.ui.MainActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    /** A deletion the backend fails confirms nothing: the screen stays, usable again, and the session is kept. */
    @Test
    fun aFailedDeletionKeepsTheScreenAndTheSession() {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.openInAccountTab(R.id.userInformationFragment)
        app.layOutCompose()
        app.click("Delete my account")
        app.layOutCompose()
        ProfileEndpoints.deletionFails = true
        val deleted = ProfileEndpoints.deletedAccounts.toList()

        app.click("Delete my account for good")
        app.settle()
        app.layOutCompose()

        assertTrue(app.currentFragment.toString(), app.currentFragment is AccountDeletionFragment)
        assertTrue(app.isEnabled("Delete my account for good"))
        assertEquals(deleted, ProfileEndpoints.deletedAccounts.toList())
        val stored = runBlocking { GlobalContext.get().get<AuthRepository>().loadStoredUser() }
        assertTrue("stored session: $stored", stored is UserToken)
    }

    /** Clicks the one clickable Compose node the screen shows (an icon without a text). */
    private fun LoyaltyAppDriver.clickOnlyAction() {
        val roots = mutableListOf<androidx.compose.ui.platform.ViewRootForTest>()
        fun views(view: android.view.View) {
            if (view is androidx.compose.ui.platform.ViewRootForTest) roots += view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(activity.window.decorView)
        val clickable = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>()
        fun search(node: androidx.compose.ui.semantics.SemanticsNode) {
            if (node.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) clickable += node
            node.children.forEach { search(it) }
        }
        roots.forEach { search(it.semanticsOwner.unmergedRootSemanticsNode) }
        assertEquals(clickable.toString(), 1, clickable.size)
        clickable.single().config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
