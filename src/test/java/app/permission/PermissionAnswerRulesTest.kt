package app.permission

import android.Manifest
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.braze3.BrazeConsent
import app.domain.TrackingService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 69 (the permission sheet, RationalePermissionFragment): the system's answer goes to PermissionViewModel's
 * onPermissionResult, which NotificationPermissionCheck handles.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionAnswerRulesTest {

    /** A granted notification permission turns the CRM trackers back on, which the request turned off (NotificationPermissionCheck's granted branch). */
    @Test
    fun aGrantedNotificationPermissionTurnsTheTrackersBackOn() {
        val koin = GlobalContext.get()
        val viewModel = PermissionViewModel(SavedStateHandle(), koin.get(), koin.get())
        val trackers = koin.get<TrackingService>().features.filterIsInstance<BrazeConsent>()
        assertTrue(trackers.isNotEmpty())
        // As requestPermission does before the sheet asks.
        runBlocking { viewModel.permissionManager.updateActiveState(false) }

        viewModel.onPermissionResult(Manifest.permission.POST_NOTIFICATIONS, true)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(trackers.none { !it.enabled })
    }
}
