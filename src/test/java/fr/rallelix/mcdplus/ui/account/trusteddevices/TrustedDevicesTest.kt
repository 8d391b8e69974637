package fr.rallelix.mcdplus.ui.account.trusteddevices

import android.content.Intent
import android.os.Looper
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagKey
import featureflags.LocalOverrides
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.account.layOutCompose
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.TrustedDeviceEndpoints
import java.time.Duration

/**
 * Job 72 (trusted devices and access): while SECURITY_TRUSTED_DEVICES is on, the account menu lists the row
 * "Trusted devices and access" (TrustedDeviceItem), which opens TrustedDevicesFragment (trustedDevicesFragment in
 * xml/account_graph.xml): the list of the devices that the backend keeps for the signed-in customer (Camille's, in
 * stubs/backend/data/account/trusted-devices.json). The harmless mistakes the code checks: a last login date without
 * an offset is read as no date (TrustedDeviceDto.toDomain), and a device not validated (PENDING) is not listed.
 * The deletion: the list's "Remove access from devices" opens the inner NavHost's trustedDevicesDeletion
 * (app.trusteddevices.TrustedDevicesRoute); a device selected, the button opens the confirmation sheet, whose
 * Confirm sends the device's id (TrustedDeviceDeletionDto); then the app restarts (LambdaDispatcher kind 7) and the
 * list no longer shows the device. The harmless mistake the code checks: nothing selected, the button can't be used
 * (TrustedDevicesLoaded.hasDeleting). Both lists draw the code's rows (trusteddevices.ui.trustedDeviceItem); a
 * deletion that the backend refuses (a device it no longer holds) shows the deletion error and stays on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class TrustedDevicesTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
        LocalOverrides.overrides.clear()
        TrustedDeviceEndpoints.reset()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theRowListsTheCustomersValidatedDevices() {
        LocalOverrides.overrides[FeatureFlagKey.SECURITY_TRUSTED_DEVICES] = true
        val app = openTrustedDevices()
        assertEquals(R.id.trustedDevicesFragment, app.navController.currentDestination?.id)
        assertTrue(app.currentFragment.toString(), app.currentFragment is TrustedDevicesFragment)

        val texts = app.waitFor("Firefox on Windows")
        println("trusted devices: $texts")
        assertTrue(texts.toString(), "Your trusted devices and access" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Last connection on ") && it.endsWith(", Lyon, France") })
        assertTrue(texts.toString(), "App on Android" in texts)
        assertTrue(texts.toString(), "Last connection on an unknown date, unknown city, Belgique" in texts)
        assertFalse(texts.toString(), "Chrome on macOS" in texts)
    }

    @Test
    fun aSelectedDeviceIsDeletedAndTheAppRestarts() {
        LocalOverrides.overrides[FeatureFlagKey.SECURITY_TRUSTED_DEVICES] = true
        var app = openTrustedDevices()
        app.waitFor("Firefox on Windows")
        app.click("Remove access from devices")
        app.layOutCompose()
        val texts = app.waitFor("Select the devices and browsers to remove")
        println("deletion: $texts")
        assertTrue(texts.toString(), "Firefox on Windows" in texts && "App on Android" in texts)
        // the mistake: nothing selected, the deletion can't be asked for
        assertFalse(app.isEnabled("Remove access from devices"))

        app.click("Firefox on Windows")
        assertTrue(app.isEnabled("Remove access from devices"))
        app.click("Remove access from devices")
        app.click("Confirm")
        app.settleWhile { "DELETE /api/security/devices -> 200" !in backend.served }
        app.settle()
        val restart = shadowOf(app.activity).nextStartedActivity
        assertTrue("$restart", restart != null && restart.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(backend.served.toString(), backend.served.any { it.startsWith("DELETE") && !it.endsWith("200") })

        app.close()
        app = openTrustedDevices()
        val after = app.waitFor("App on Android")
        println("after the deletion: $after")
        assertTrue(after.toString(), "App on Android" in after)
        assertFalse(after.toString(), "Firefox on Windows" in after)
    }

    @Test
    fun theRowsAreTheDevicesItemsAndARefusedDeletionSaysSo() {
        LocalOverrides.overrides[FeatureFlagKey.SECURITY_TRUSTED_DEVICES] = true
        val app = openTrustedDevices()
        val texts = app.waitFor("Firefox on Windows")
        assertTrue(texts.toString(), "Last connection on 28 Nov 2026 à 18h42, Lyon, France" in texts)
        app.click("Remove access from devices")
        app.layOutCompose()
        app.waitFor("Select the devices and browsers to remove")

        // the mistake: a device removed meanwhile (from another session) is asked to be removed again
        TrustedDeviceEndpoints.removeDevice("C100001", "d-1001")
        app.click("Firefox on Windows")
        app.click("Remove access from devices")
        app.click("Confirm")
        app.settleWhile { "DELETE /api/security/devices -> 404" !in backend.served }
        val after = app.waitFor("The devices could not be removed. Please try again.")
        println("refused deletion: $after")
        assertTrue(after.toString(), "The devices could not be removed. Please try again." in after)
        assertEquals(null, shadowOf(app.activity).nextStartedActivity)
    }

    private fun openTrustedDevices(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("Trusted devices and access")
        app.settle()
        app.layOutCompose()
        return app
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
