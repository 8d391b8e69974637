package fr.rallelix.mcdplus.ui.account

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.md.mcdonalds.gomcdo.R
import com.mikepenz.aboutlibraries.ui.LibsActivity
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import order.state.NightMode
import order.state.NightModeProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 80 (the app settings of the account menu): the dark theme row offers the three night modes with the stored
 * one checked, and the choice is stored and applied; the licences row opens the licences screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    private val modeBefore = AppCompatDelegate.getDefaultNightMode()

    /** The default night mode is the process's: the next tests start with the one they had. */
    @After
    fun restoreNightMode() {
        AppCompatDelegate.setDefaultNightMode(modeBefore)
    }

    private fun openAccountMenu(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille")
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        assertEquals(R.id.accountFragment, app.navController.currentDestination?.id)
        return app
    }

    @Test
    fun theDarkThemeRowStoresAndAppliesTheChosenMode() {
        val nightModes = GlobalContext.get().get<NightModeProvider>()
        // The stored mode is the checked one.
        nightModes.setNightMode(NightMode.OFF)
        val app = openAccountMenu()

        app.clickText("Dark theme")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        assertEquals(3, list.adapter.count)
        assertEquals(NightMode.entries.indexOf(NightMode.OFF), list.checkedItemPosition)

        // The choice is stored and applied at the click; applying a night mode recreates the activity, which
        // Robolectric's controller can't do for this activity (its window has no focus state), so the test ends
        // before the looper runs the recreation.
        list.performItemClick(list, NightMode.entries.indexOf(NightMode.ON), 0)
        assertEquals(NightMode.ON, nightModes.getNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun theLicencesRowOpensTheLicencesScreen() {
        val app = openAccountMenu()
        app.clickText("Open source licences")
        val started = shadowOf(app.activity).nextStartedActivity
        assertTrue("started: $started", started?.component?.className == LibsActivity::class.java.name)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
