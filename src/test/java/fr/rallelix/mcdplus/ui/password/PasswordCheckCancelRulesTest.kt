package fr.rallelix.mcdplus.ui.password

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.layOutCompose
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInformationFragment
import fr.rallelix.mcdplus.ui.account.openInAccountTab
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 12 (the password check before a protected change): the first commit's PasswordCheckBottomSheetFragment
 * reports a cancelled sheet as not verified, so my information's e-mail row opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordCheckCancelRulesTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    /** A back press or an outside tap (onCancel) reports false: the e-mail change does not open. */
    @Test
    fun aCancelledCheckOpensNothing() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.openInAccountTab(R.id.userInformationFragment)
        app.layOutCompose()
        app.click("Email")
        assertEquals(R.id.passwordCheck, app.navController.currentDestination?.id)
        val sheet = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.fragments.filterIsInstance<PasswordCheckBottomSheetFragment>().last()
        sheet.requireDialog().cancel()
        app.settle()
        assertEquals(R.id.userInformationFragment, app.navController.currentDestination?.id)
        assertTrue(app.currentFragment.toString(), app.currentFragment is UserInformationFragment)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
