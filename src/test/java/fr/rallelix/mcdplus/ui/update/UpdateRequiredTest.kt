package fr.rallelix.mcdplus.ui.update

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart.goOnAsGuest
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 3 (forced update): when the forced update flag is on (the remote config key force_app_update, here through
 * the preferences source of the feature flags), the app's start-up check sends UpdateRequired once the app is
 * ready, MainActivity opens the update screen over the home, the screen cannot be dismissed, and its store button
 * opens the app's store page and leaves the app. A loyalty member also gets the screen's card part, whose button
 * opens the loyalty card.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateRequiredTest {

    private fun start(forceUpdate: Boolean): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("runtime.featureflags", 0).edit().putBoolean("force_app_update", forceUpdate).commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        repeat(80) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return activity
    }

    /** The flag sources the Application registered (FeatureFlagRegistry is an object: they outlive the test). */
    @After
    fun clearFlagSources() {
        driver?.close()
        FeatureFlagRegistry.instances.clear()
    }

    private var driver: LoyaltyAppDriver? = null

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    @Test
    fun forcedUpdateShowsTheUpdateScreenWhoseButtonOpensTheStore() {
        val activity = start(forceUpdate = true)
        val navHost = navHost(activity)
        assertEquals(R.id.updateRequiredFragment, navHost.navController.currentDestination?.id)
        val screen = navHost.childFragmentManager.fragments.filterIsInstance<UpdateRequiredFragment>().single()
        val view = screen.requireView()
        assertEquals("Update required", view.findViewById<TextView>(R.id.update_title).text.toString())

        // Back does not close it. Nobody is signed in: no loyalty card part.
        assertFalse(screen.isCancelable)
        assertFalse(view.findViewById<View>(R.id.show_barcode_compose_view).isShown)

        view.findViewById<Button>(R.id.open_store).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + activity.packageName, store.data.toString())
        assertTrue(activity.isFinishing)
    }

    /** A member (Camille, at her favourite restaurant) sees the card part; its button opens her card from the update. */
    @Test
    fun aMemberOpensHerLoyaltyCardFromTheUpdateScreen() {
        openTheCardFromTheUpdateScreen()
    }

    /**
     * The card opened from the update screen closes (its back button, then the system's back on a second opening):
     * the update, still required, stands again over the home (LoyaltyBarCodeFragment's launchHome).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun closingTheCardBringsTheUpdateScreenBack() {
        val app = openTheCardFromTheUpdateScreen()
        app.currentFragment!!.requireView().findViewById<View>(R.id.back).performClick()
        app.settleWhile { app.navController.currentDestination?.id != R.id.updateRequiredFragment }
        assertEquals(R.id.updateRequiredFragment, app.navController.currentDestination?.id)
        assertEquals(R.id.homeFragment, app.navController.previousBackStackEntry?.destination?.id)
        val shown = app.waitFor("Show my loyalty card to identify at the kiosk")
        assertTrue(shown.toString(), "Update required" in shown)

        openTheCard(app)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settleWhile { app.navController.currentDestination?.id != R.id.updateRequiredFragment }
        assertEquals(R.id.updateRequiredFragment, app.navController.currentDestination?.id)
    }

    private fun openTheCardFromTheUpdateScreen(): LoyaltyAppDriver {
        LoyaltyAppDriver.enableFlag("force_app_update")
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.waitFor("Show my loyalty card to identify at the kiosk")
        assertEquals(R.id.updateRequiredFragment, app.navController.currentDestination?.id)
        val card = navHost(app.activity).childFragmentManager.fragments.filterIsInstance<UpdateRequiredFragment>().single().requireView().findViewById<ComposeView>(R.id.show_barcode_compose_view)
        assertTrue(card.isShown)
        openTheCard(app)
        return app
    }

    /** The update screen's card button (an arrow beside the text) opens the card. */
    private fun openTheCard(app: LoyaltyAppDriver) {
        val card = navHost(app.activity).childFragmentManager.fragments.filterIsInstance<UpdateRequiredFragment>().single().requireView().findViewById<ComposeView>(R.id.show_barcode_compose_view)
        val root = (card.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun clickable(node: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.OnClick in node.config) node else node.children.firstNotNullOfOrNull(::clickable)
        clickable(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle()

        assertEquals(R.id.fragmentEnlargeBarcode, app.navController.currentDestination?.id)
        val arguments = app.currentFragment!!.requireArguments()
        assertEquals("G100001", arguments.getString("fidelityRef"))
        assertTrue(arguments.getBoolean("fromUpdateRequired"))
    }

    /** With the flag off the start-up check sends nothing: the home stays. */
    @Test
    fun noUpdateScreenWithoutTheFlag() {
        val activity = start(forceUpdate = false).apply { goOnAsGuest() }
        val navController = navHost(activity).navController
        assertNotEquals(R.id.updateRequiredFragment, navController.currentDestination?.id)
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
