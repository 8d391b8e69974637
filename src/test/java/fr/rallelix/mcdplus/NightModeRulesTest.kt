package fr.rallelix.mcdplus

import androidx.appcompat.app.AppCompatDelegate
import order.state.NightMode
import order.state.NightModeProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 80 (the app settings' dark theme): the process start applies the stored night mode (RalleLixApplication's
 * applyNightMode, run by onCreate; the stored AUTO is under RalleLixApplicationTest).
 */
@RunWith(RobolectricTestRunner::class)
class NightModeRulesTest {

    private val modeBefore = AppCompatDelegate.getDefaultNightMode()

    /** The default night mode is the process's: the next tests start with the one they had. */
    @After
    fun restoreNightMode() {
        AppCompatDelegate.setDefaultNightMode(modeBefore)
    }

    /** A stored ON starts the app dark and a stored OFF light (applyNightMode's mapping, RalleLixApplication.onCreate). */
    @Test
    fun theStoredModeIsAppliedAtStart() {
        val app = RuntimeEnvironment.getApplication() as RalleLixApplication
        val nightModes = GlobalContext.get().get<NightModeProvider>()
        // The start's own step, private to the Application: run again as onCreate runs it, after the choice is stored.
        val applyNightMode = RalleLixApplication::class.java.getDeclaredMethod("applyNightMode").apply { isAccessible = true }

        nightModes.setNightMode(NightMode.ON)
        applyNightMode.invoke(app)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        nightModes.setNightMode(NightMode.OFF)
        applyNightMode.invoke(app)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
