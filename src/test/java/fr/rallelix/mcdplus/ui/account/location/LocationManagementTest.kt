/*
 * Drives the account's location screen through the app driver and checks its permission flow:
 * openLocation reaches the screen from the more-menu tab, answerPermissionRequest plays the
 * system's answer to the activity's last permission request, and each test checks the status text
 * and whether the app settings are opened. Each test keeps its driver in the app field so closeApp
 * can close it afterwards, and both tests share the class rule's backend.
 */
package fr.rallelix.mcdplus.ui.account.location

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.account.layOutCompose
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 69 (location permission, managed from the account): the account menu's "Location" row opens
 * LocationManagementFragment (locationManagementFragment in xml/account_graph.xml), which says whether the app may
 * use the location; its button asks for the permission, and once it is granted opens the app's system settings.
 */
@RunWith(RobolectricTestRunner::class)
class LocationManagementTest {

    /**
     * Set by openLocation so closeApp closes whichever driver the test opened; still null if the
     * test failed before that.
     */
    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
        // Runs the main looper's tasks due within the next second once the app is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun openLocation(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.tapTab(R.id.more_menu_graph)
        // The more tab may show the menu itself or already the account; only on the menu is "My
        // account" tapped first.
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("Location")
        app.layOutCompose()
        assertEquals(R.id.locationManagementFragment, app.navController.currentDestination?.id)
        assertTrue(app.currentFragment.toString(), app.currentFragment is LocationManagementFragment)
        return app
    }

    /** Answers the screen's permission request as the system would, with [granted] for each permission asked. */
    private fun LoyaltyAppDriver.answerPermissionRequest(granted: Boolean) {
        // The request the activity made last; the assertion needs the fine location permission
        // among those asked.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.toList().toString(), Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // Granting on the application makes later permission checks pass; on a refusal nothing is
        // granted.
        if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Calls the activity's callback directly with one result per asked permission, e.g. two
        // permissions asked and granted gives [GRANTED, GRANTED].
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        settle()
        layOutCompose()
    }

    @Test
    fun theRowAsksForTheLocationThenOpensTheAppSettings() {
        val app = openLocation()
        assertTrue(app.texts().toString(), "Location access not granted" in app.texts())

        app.click("Activate location")
        app.answerPermissionRequest(granted = true)
        assertTrue(app.texts().toString(), "Location access granted" in app.texts())

        app.click("Update my settings")
        // Once granted, the button starts the app details settings for a result, with "package:"
        // followed by the app's package name as its data.
        val settings = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.activity.packageName}", settings.data.toString())
    }

    /** A refused request leaves the location off, and the button still asks for it. */
    @Test
    fun aRefusedRequestKeepsTheLocationOff() {
        val app = openLocation()
        app.click("Activate location")
        app.answerPermissionRequest(granted = false)

        assertTrue(app.texts().toString(), "Location access not granted" in app.texts())
        assertTrue(app.texts().toString(), "Activate location" in app.texts())
        // Takes every activity started for a result, stopping at the first null, so none of them
        // may be the app settings.
        val started = generateSequence { shadowOf(app.activity).nextStartedActivityForResult }.map { it.intent.action }.toList()
        assertTrue(started.toString(), Settings.ACTION_APPLICATION_DETAILS_SETTINGS !in started)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
