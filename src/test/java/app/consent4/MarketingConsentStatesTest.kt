package app.consent4

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import app.marketing.consent.MarketingConsentApi
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.selsavel.consent.MarketingConsentDto
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.CompletableDeferred
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.CheckoutEndpoints
import java.io.IOException
import java.time.Duration

/**
 * Job 70 (the marketing consent settings, SelsaVelConsentFragment): the states its view model (ConsentViewModel,
 * as accountModule builds it) combines with the first commit's flagCombiner: a failed load is ConsentState.Loading,
 * which the screen shows with a retry (the view model's resetAndLaunch clears and loads again); while the switch's
 * answer is being saved the loaded consent says so and the switch cannot be used. The backend's consent service
 * (MarketingConsentApi, the edge) is the stand-in's, wrapped to fail the reads or hold the save.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingConsentStatesTest {

    private var driver: LoyaltyAppDriver? = null

    /** The consent reads fail while true. */
    @Volatile private var readsFail = false

    /** The save waits for this before it reaches the stand-in. */
    private val saveGate = CompletableDeferred<Unit>()

    @Before
    fun forgetAnswers() {
        CheckoutEndpoints.reset()
        LoyaltyAppDriver.enableFlag("marketing_operations_consent")
    }

    /** Starts the app signed in as Camille, with the consent service wrapped, and opens the settings. */
    private fun openSettings(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val koin = GlobalContext.get()
        val backend = koin.get<MarketingConsentApi>()
        val wrapped = object : MarketingConsentApi by backend {
            override suspend fun getConsent(customerRef: String): MarketingConsentDto {
                if (readsFail) throw IOException("no network")
                return backend.getConsent(customerRef)
            }

            override suspend fun setConsent(customerRef: String, consentStatus: Boolean) {
                saveGate.await()
                return backend.setConsent(customerRef, consentStatus)
            }
        }
        koin.loadModules(listOf(module { single<MarketingConsentApi> { wrapped } }), allowOverride = true)
        app.navController.navigate(R.id.selsaVelConsentFragment)
        app.settle()
        return app
    }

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
    fun aFailedLoadOffersARetryThatLoadsTheConsent() {
        readsFail = true
        val app = openSettings()
        assertTrue(app.waitFor("Your choice could not be loaded.").contains("Your choice could not be loaded."))
        assertEquals(null, app.consentSwitch())

        readsFail = false
        app.click("Retry")
        assertTrue(app.waitFor(AGREE).contains(AGREE))
        assertFalse(app.texts().contains("Your choice could not be loaded."))
        assertEquals(ToggleableState.Off, app.consentSwitch()?.config?.get(SemanticsProperties.ToggleableState))
    }

    @Test
    fun whileTheAnswerIsSavedTheSwitchCannotBeUsed() {
        val app = openSettings()
        assertTrue(app.waitFor(AGREE).contains(AGREE))
        val off = app.consentSwitch() ?: throw AssertionError("no switch in ${app.texts()}")
        assertFalse(off.config.contains(SemanticsProperties.Disabled))

        off.config[SemanticsActions.OnClick].action!!.invoke()
        app.settle(5)
        val saving = app.consentSwitch() ?: throw AssertionError("no switch in ${app.texts()}")
        assertTrue(saving.config.contains(SemanticsProperties.Disabled))
        assertEquals(ToggleableState.Off, saving.config[SemanticsProperties.ToggleableState])

        saveGate.complete(Unit)
        app.settle()
        assertEquals(true, CheckoutEndpoints.consentOf("C100001"))
        val saved = app.consentSwitch() ?: throw AssertionError("no switch in ${app.texts()}")
        assertFalse(saved.config.contains(SemanticsProperties.Disabled))
        assertEquals(ToggleableState.On, saved.config[SemanticsProperties.ToggleableState])
    }

    @After
    fun closeTheApp() {
        saveGate.complete(Unit)
        driver?.close()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        private const val AGREE = "I agree to take part in the marketing operations"

        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
