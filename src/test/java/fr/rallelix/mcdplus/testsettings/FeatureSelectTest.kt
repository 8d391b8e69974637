package fr.rallelix.mcdplus.testsettings

import android.view.View
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import featureflags.LocalOverrides
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Job 82 (the QA tool's feature-flag selection): the screen, opened by its id in the main graph, lists the app's
 * flags with their current values; a click on a flag's switch requests its other value, which the whole app reads
 * from then on (the registry's local overrides), and a toast tells it.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureSelectTest {

    private lateinit var app: LoyaltyAppDriver

    @After
    fun closeApp() {
        app.close()
        LocalOverrides.overrides.clear()
    }

    /** The row of the flag whose key is [key], laid out. */
    private fun row(key: String): View {
        val list = app.activity.findViewById<View>(R.id.featureSelectRecyclerView) as androidx.recyclerview.widget.RecyclerView
        // without a drawing surface nothing lays the list out: measured and laid out by hand, tall enough for all rows
        repeat(2) {
            list.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY)
            )
            list.layout(0, 0, 1080, 100_000)
        }
        for (i in 0 until list.childCount) {
            val child = list.getChildAt(i)
            if (child.findViewById<TextView>(R.id.description_textView)?.text == key) return child
        }
        throw AssertionError("no row for $key in the list of ${list.childCount}")
    }

    private fun openScreen() {
        app = LoyaltyAppDriver("login-camille")
        app.navController.navigate(R.id.featureSelectFragment)
        app.settle()
        assertEquals(R.id.featureSelectFragment, app.navController.currentDestination?.id)
    }

    @Test
    fun aClickRequestsTheFlagsOtherValue() {
        openScreen()
        assertTrue("Feature flags" in app.texts())
        assertFalse(FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.MONOPOLY_FEATURE))
        val switch = row("monopoly_feature").findViewById<SwitchMaterial>(R.id.feature_flag_switch)
        assertFalse(switch.isChecked)

        switch.performClick()
        app.settle(2)

        assertTrue(switch.isChecked)
        assertTrue(FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.MONOPOLY_FEATURE))
        assertEquals("Feature monopoly_feature requested", ShadowToast.getTextOfLatestToast())
    }

    /** A second click on the same flag takes the request back: the flag is its default again. */
    @Test
    fun aSecondClickTakesTheRequestBack() {
        openScreen()
        val switch = row("monopoly_feature").findViewById<SwitchMaterial>(R.id.feature_flag_switch)
        switch.performClick()
        switch.performClick()
        app.settle(2)

        assertFalse(LocalOverrides.overrides.containsKey(FeatureFlagKey.MONOPOLY_FEATURE))
        assertFalse(FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.MONOPOLY_FEATURE))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
