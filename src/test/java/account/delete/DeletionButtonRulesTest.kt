package account.delete

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.deleteaccount.AccountDeletionFragment
import fr.rallelix.mcdplus.ui.account.layOutCompose
import fr.rallelix.mcdplus.ui.account.openInAccountTab
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 63 (delete my account): the deletion screen's confirm button as the view model's start state sets it. The
 * button (ComponentsKt.PrimaryButton, a chip) shows its enabled flag as its selected look and takes taps either way,
 * so AccountDeletionTest's tap does not see the flag.
 */
@RunWith(RobolectricTestRunner::class)
class DeletionButtonRulesTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    /** The confirm button is on when the screen opens: AccountDeletionViewModel's start state (not loading, button on). */
    @Test
    fun theConfirmButtonIsOnWhenTheScreenOpens() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.openInAccountTab(R.id.accountDeletionFragment)
        app.layOutCompose()
        assertTrue(app.currentFragment.toString(), app.currentFragment is AccountDeletionFragment)
        val texts = app.waitFor(CONFIRM)
        assertTrue(texts.toString(), CONFIRM in texts)
        assertTrue("the confirm button shows off", app.isSelected(CONFIRM))
    }

    companion object {
        private const val CONFIRM = "Delete my account for good"

        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
