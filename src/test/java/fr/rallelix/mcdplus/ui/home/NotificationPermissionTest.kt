/*
 * Starts the signed-in app with the home notification permission flag on and waits for the sheet's
 * text. It then plays the system's part: it reads the permission request the activity recorded,
 * grants the permission in the shadow application and hands the result back to the activity. The
 * reminder store comes from Koin's global context and is read to check today's date. @After closes
 * the driver and clears FeatureFlagRegistry.instances, so the enabled flag does not reach other
 * tests.
 */
package fr.rallelix.mcdplus.ui.home

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.domain.NotificationPermissionReminderDataStore
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.permission.rationale.RationalePermissionFragment
import kotlinx.coroutines.flow.first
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * Job 18: with the home's notification permission on (HOME_NOTIFICATION_PERMISSION; API 33+), the home sees the
 * permission not granted, asks its view model, and the reminder policy (no date stored yet) lets it open the
 * permission sheet (rationalePermissionDialog), which stores today as the reminder's date. The sheet's button asks
 * the system; the answer closes it.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun close() {
        app?.close()
        FeatureFlagRegistry.instances.clear()
    }

    @Test
    fun theHomeAsksForTheNotificationPermissionThroughItsSheet() {
        LoyaltyAppDriver.enableFlag("home_notification_permission")
        val app = LoyaltyAppDriver("login-camille").also { this.app = it }

        // The returned texts are then searched for the button's label, and their toString is the
        // failure message.
        val texts = app.waitFor("Get your order updates, offers and news as notifications.")
        assertEquals(R.id.rationalePermissionDialog, app.navController.currentDestination?.id)
        assertTrue(texts.toString(), "Activate notifications" in texts)
        val reminders = GlobalContext.get().get<NotificationPermissionReminderDataStore>()
        // runBlocking reads the flow's first value, the stored reminder date.
        assertEquals(LocalDate.now(), runBlocking { reminders.lastPermissionDate.first() })

        // The title and the button show the same text: the button is the one that can be clicked.
        clickButton(app, "Activate notifications")
        val shadow = shadowOf(app.activity)
        // Robolectric shows no system dialog, so the recorded request supplies the code and
        // permissions that are passed to onRequestPermissionsResult by hand.
        val request = shadow.lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The permission is granted before the result is delivered, so any later check of the
        // permission sees it granted.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED),
        )
        app.settle()

        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
        // The sheet is looked for among the child fragments of each top-level fragment.
        assertFalse(app.activity.supportFragmentManager.fragments.any { it.childFragmentManager.fragments.any { f -> f is RationalePermissionFragment } })
    }

    private fun clickButton(app: LoyaltyAppDriver, text: String) {
        // Collects every ViewRootForTest under a view, depth first; such a root gives access to
        // the Compose semantics tree.
        fun roots(view: View): List<ViewRootForTest> =
            (if (view is ViewRootForTest) listOf(view) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        // Keeps the nodes that have an OnClick action and whose Text, joined with spaces, equals
        // text exactly; the title shows the same words but has no OnClick, so it is not kept.
        fun buttons(node: SemanticsNode): List<SemanticsNode> =
            (if (node.config.contains(SemanticsActions.OnClick) &&
                node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString(" ") == text) listOf(node) else emptyList()) +
                node.children.flatMap { buttons(it) }
        // Only dialogs still showing are searched, since the sheet's content is in a dialog
        // window.
        val windows = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        // single() fails when no button matches or when more than one does.
        val button = windows.flatMap { roots(it) }.flatMap { buttons(it.semanticsOwner.rootSemanticsNode) }.single()
        // Invokes the click action directly instead of sending touch events; the !! fails if the
        // action carries no lambda.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
