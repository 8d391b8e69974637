/*
 * Checks that the process start has already run by the time a test body runs under Robolectric.
 * The application object is the manifest's class and is the context DeviceCompat holds. Koin has
 * the logger, Braze manager, critical startup initializer and lifecycle helper, and the default
 * notification channel exists. The stored night mode is AUTO and is applied as follow-system. Each
 * assertion only reads state that the start left behind, and the test calls no start step itself.
 */
package fr.rallelix.mcdplus

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import app.compat.DeviceCompat
import order.state.NightModeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sv.DefaultNotificationChannel

/** Job 1 (app process start): the Application as the manifest declares it does its start jobs. */
@RunWith(RobolectricTestRunner::class)
class RalleLixApplicationTest {

    @Test
    fun processStartSetsContextKoinChannelsAndNightMode() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is RalleLixApplication)
        assertSame(app, DeviceCompat.appContext)

        val koin = GlobalContext.get()
        assertNotNull(koin.getOrNull<qv.ILoggerHolder>())
        assertNotNull(koin.getOrNull<wu.IBrazeManager>())
        // The initializer is looked up under the "CRITICAL" qualifier, so an unqualified lookup
        // would ask Koin for a different definition.
        assertNotNull(koin.getOrNull<app.startup4.StartupInitializer>(StringQualifier("CRITICAL")))
        assertNotNull(koin.getOrNull<app.lifecycle.ActivityLifecycleHelper>())

        assertNotNull(NotificationManagerCompat.from(app).getNotificationChannelCompat(DefaultNotificationChannel.ID))

        assertEquals(order.state.NightMode.AUTO, koin.get<NightModeProvider>().getNightMode())
        // This holds only because the stored AUTO was mapped to follow-system; NightModeRulesTest
        // covers the stored ON and OFF.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
