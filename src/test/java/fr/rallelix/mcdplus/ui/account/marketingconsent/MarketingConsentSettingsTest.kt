package fr.rallelix.mcdplus.ui.account.marketingconsent

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.CheckoutEndpoints
import java.time.Duration

/**
 * Job 70 (the marketing consent settings): with the MARKETING_OPERATIONS_CONSENT flag on, the account menu lists
 * the "Marketing consent" row, which opens SelsaVelConsentFragment (the main graph's selsaVelConsentFragment, the
 * destination of the marketing step's navigate_to_marketing_operations_consent). The screen shows the customer's
 * consent as the backend keeps it (Camille has not answered: off); turning the switch on saves it at the backend.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingConsentSettingsTest {

    private var driver: LoyaltyAppDriver? = null

    @Before
    fun forgetAnswers() = CheckoutEndpoints.reset()

    /** The switch of the screen (the one toggleable node), laid out. */
    private fun LoyaltyAppDriver.consentSwitch(): SemanticsNode? {
        val roots = mutableListOf<ViewRootForTest>()
        fun views(view: android.view.View) {
            if (view is ViewRootForTest) roots += view.also { it.measureAndLayoutForTest() }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(activity.window.decorView)
        fun search(node: SemanticsNode): SemanticsNode? {
            if (node.config.contains(SemanticsProperties.ToggleableState)) return node
            node.children.forEach { child -> search(child)?.let { return it } }
            return null
        }
        return roots.firstNotNullOfOrNull { search(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    fun theMenuRowOpensTheSettingsWhoseSwitchSavesTheConsent() {
        LoyaltyAppDriver.enableFlag("marketing_operations_consent")
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("Marketing consent")
        assertEquals(R.id.selsaVelConsentFragment, app.navController.currentDestination?.id)

        app.waitFor("I agree to take part in the marketing operations")
        val off = app.consentSwitch() ?: throw AssertionError("no switch in ${app.texts()}")
        assertEquals(ToggleableState.Off, off.config[SemanticsProperties.ToggleableState])

        off.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle()
        assertEquals(true, CheckoutEndpoints.consentOf("C100001"))
        assertEquals(ToggleableState.On, app.consentSwitch()?.config?.get(SemanticsProperties.ToggleableState))
    }

    @After
    fun closeTheApp() {
        driver?.close()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
