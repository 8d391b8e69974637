package appupdate

import app.analytics3.AppMigrated
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.push.PushAppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** Job 87: what the start-up's install/update check (AppUpdateChecker, run by consent.CheckoutRepository) sends. */
@RunWith(RobolectricTestRunner::class)
class UpdateTrackingRulesTest {

    @After
    fun closeApp() = PushAppStart.close()

    /** The replaced app's saved preferences and no version stored: a migration, not an install (checkForUpdate's first branch outranks the fresh install). */
    @Test
    fun savedDataOfTheReplacedAppIsAMigration() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.mc.mcdonalds.gomcdo.sharedprefs", 0)
            .edit().putString("token", "old").commit()
        PushAppStart.launch()

        val sends = ShadowLog.getLogs().map { it.msg }.filter { it.startsWith("send action to Adjust ") }
        assertEquals(listOf("send action to Adjust ${AppMigrated.eventName}"), sends)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
