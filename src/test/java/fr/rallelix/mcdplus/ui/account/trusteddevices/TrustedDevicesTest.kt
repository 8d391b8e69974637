package fr.rallelix.mcdplus.ui.account.trusteddevices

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
import java.time.Duration

/**
 * Job 72 (trusted devices and access): while SECURITY_TRUSTED_DEVICES is on, the account menu lists the row
 * "Trusted devices and access" (TrustedDeviceItem), which opens TrustedDevicesFragment (trustedDevicesFragment in
 * xml/account_graph.xml): the list of the devices that the backend keeps for the signed-in customer (Camille's, in
 * stubs/backend/data/account/trusted-devices.json). The harmless mistakes the code checks: a last login date without
 * an offset is read as no date (TrustedDeviceDto.toDomain), and a device not validated (PENDING) is not listed.
 */
@RunWith(RobolectricTestRunner::class)
class TrustedDevicesTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
        LocalOverrides.overrides.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theRowListsTheCustomersValidatedDevices() {
        LocalOverrides.overrides[FeatureFlagKey.SECURITY_TRUSTED_DEVICES] = true
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("Trusted devices and access")
        app.settle()
        app.layOutCompose()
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

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
