package app.model

import android.app.Application
import android.os.Looper
import app.domain.NotificationPermissionReminderDataStore
import app.domain.TrackingService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import featureflags.FeatureFlagRegistry
import featureflags.FeatureFlags
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * When the home may ask again for the notification permission (job 18: PermissionViewModel.requestPermission asks
 * PermissionReminderPolicy): the days since the stored date against the period that remote config gives
 * (home_notification_permission_periodicity, read through the app's FeatureFlags source). NotificationPermissionTest
 * takes the first start only (no date stored). On a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionReminderPolicyTest {

    private fun shows(daysAgo: Long): Boolean {
        val stored = object : NotificationPermissionReminderDataStore {
            override val lastPermissionDate = flowOf<LocalDate?>(LocalDate.now().minusDays(daysAgo))
            override suspend fun saveLastDisplayedDate(lastDisplayedDate: LocalDate) {}
        }
        val trackers = object : TrackingService {
            override val features: List<Any> = emptyList()
        }
        return runBlocking { PermissionReminderPolicy(trackers, stored, ItemSummary(null)).shouldShowPermissionNotification() }
    }

    /** Remote config's period, as the app's remote config source reads it once fetched and activated. */
    private fun periodOfDays(days: Int) {
        startKoin { modules(module { single<Json> { Json } }) }
        FirebaseRemoteConfig.getInstance().setFetchedValues(mapOf("home_notification_permission_periodicity" to "$days"))
        FeatureFlagRegistry.instances.add(FeatureFlags(isDeveloperMode = false))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun clear() {
        FeatureFlagRegistry.instances.clear()
        stopKoin()
    }

    /** Within the period the sheet waits; on its last day it is asked again. */
    @Test
    fun aStoredDateWaitsForThePeriod() {
        periodOfDays(30)
        assertFalse(shows(daysAgo = 29))
    }

    @Test
    fun thePeriodsLastDayAsksAgain() {
        periodOfDays(30)
        assertTrue(shows(daysAgo = 30))
    }

    /** A stored date ahead of today (the clock set back) counts its distance: far enough, it asks again. */
    @Test
    fun aDateAheadCountsItsDistance() {
        periodOfDays(30)
        assertTrue(shows(daysAgo = -40))
    }

    /** Without a configured period, any stored date, today's too, lets the sheet show. */
    @Test
    fun noConfiguredPeriodAsksEachTime() {
        assertTrue(shows(daysAgo = 0))
    }
}
