package app.consent2

import android.os.Looper
import app.di4.Success
import app.marketing.consent.MarketingConsentApi
import app.placeholder.OrderStepProcessor
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.selsavel.operations.MarketingOperationDto
import fr.rallelix.mcdplus.data.selsavel.operations.SelsaVelRequestDto
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.selsavel.MarketingOperationsStepTest
import kotlinx.coroutines.runBlocking
import orderstep.navigateToStep
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The rules under the checkout's marketing step (job 38) in ConsentViewModel and its load (ConsentLambda), as
 * SelsaVelFragment's screen runs them: Camille's take-away order at Centre (R-1002) with the winter game's product,
 * the backend's consent service (MarketingConsentApi, the edge) the stand-in's, wrapped to refuse while asked to.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingStepRulesTest {

    private var driver: LoyaltyAppDriver? = null

    /** The consent saves still to refuse. */
    @Volatile private var savesToRefuse = 0

    /** The operations' loads fail while true; how many failed. */
    @Volatile private var loadsFail = false
    @Volatile private var failedLoads = 0

    @Before
    fun forgetAnswers() = CheckoutEndpoints.reset()

    /** Starts the app signed in as Camille with the order and the consent service wrapped. */
    private fun start(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        MarketingOperationsStepTest.orderWithAnOperation()
        val koin = GlobalContext.get()
        val api = koin.get<MarketingConsentApi>()
        val wrapped = object : MarketingConsentApi by api {
            override suspend fun setConsent(customerRef: String, consentStatus: Boolean) {
                if (savesToRefuse > 0) { savesToRefuse--; throw IOException("no network") }
                api.setConsent(customerRef, consentStatus)
            }

            override suspend fun getRequiredOrders(operationRequestDto: SelsaVelRequestDto): List<MarketingOperationDto> {
                if (loadsFail) { failedLoads++; throw IOException("no network") }
                return api.getRequiredOrders(operationRequestDto)
            }
        }
        koin.loadModules(listOf(module { single<MarketingConsentApi> { wrapped } }), allowOverride = true)
        return app
    }

    /**
     * A refused save offers Retry, which saves the same answer again and goes on (validateConsent's Failure branch:
     * the validating flag reset, the retry relaunching validateConsent(isValid)).
     */
    @Test
    fun retryAfterARefusedSaveSavesTheSameAnswerAndGoesOn() {
        val app = start()
        val nav = app.navController
        val step = runBlocking { GlobalContext.get().get<OrderStepProcessor>().nextStep() }
        navigateToStep(nav, (step as? Success)?.value ?: throw AssertionError("no step: $step"), null)
        app.waitFor("The winter game")
        savesToRefuse = 1
        app.click("Yes")
        app.click("Confirm")
        assertTrue(app.texts().toString(), app.waitFor("Retry").contains("Your choice was not saved"))
        assertEquals(null, CheckoutEndpoints.consentOf("C100001"))

        app.click("Retry")
        app.settleWhile { nav.currentDestination?.id != R.id.podsFragment }
        assertEquals(R.id.podsFragment, nav.currentDestination?.id)
        assertEquals(true, CheckoutEndpoints.consentOf("C100001"))
    }

    /** Operations that fail to load end the step: the screen is left (ConsentLambda's load: a Failure sends DeliveryPartnerDto). */
    @Test
    fun operationsThatFailToLoadLeaveTheStep() {
        val app = start()
        val nav = app.navController
        val before = nav.currentDestination?.id
        loadsFail = true
        nav.navigate(R.id.navigate_to_marketing_operations)
        app.settle()
        assertTrue(failedLoads > 0)
        assertEquals(before, nav.currentDestination?.id)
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
