package app.delivery

import app.analytics2.Analytics
import app.delivery.cgu2.CguApi
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType
import fr.rallelix.mcdplus.domain.restaurant.model.DeliveryEtaStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DeliveryPartner
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import stubs.backend.RestaurantEndpoints

/**
 * The rules under the delivery terms (job 28) in DeliveryInteractor, as the app's Koin builds it for a signed-in
 * customer (Sacha): the terms the chooser and the cart ask for (getDeliveryCgu, DalleBexViewModel.fetchDeliveryCgu)
 * and the acceptance the terms sheet sends (acceptCgu, DeliveryCguViewModel.validateCgu).
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryTermsRulesTest {

    private var driver: LoyaltyAppDriver? = null

    private val uber = DeliveryPartner("UBER", "Partner", DeliveryEtaStatus.NORMAL, 3, DeliveryPartnerType.UBER)

    @After
    fun closeTheApp() {
        driver?.close()
        RestaurantEndpoints.acceptedTerms.clear()
        backend.served.clear()
    }

    /** Terms the customer has already accepted are not asked again (getDeliveryCgu's `takeIf { !it.alreadyCheck }`). */
    @Test
    fun termsAlreadyAcceptedAreNotAskedAgain() {
        LoyaltyAppDriver("login-sacha").also { driver = it }
        val koin = GlobalContext.get()
        val customer = runBlocking { koin.get<Analytics>().getCurrentUser()!!.id }
        RestaurantEndpoints.acceptedTerms += "$customer/UBER"

        assertNull(runBlocking { koin.get<DeliveryInteractor>().getDeliveryCgu(uber) })
        assertTrue("served: ${backend.served}", backend.served.any { it.matches(Regex("GET /api/delivery/UBER/cgu/$customer -> 200")) })
    }

    /** A refused acceptance is logged and taken as accepted, so the sheet lets the order go on (acceptCgu's catch). */
    @Test
    fun anAcceptanceTheServerRefusesStillLetsTheOrderGoOn() {
        LoyaltyAppDriver("login-sacha").also { driver = it }
        val koin = GlobalContext.get()
        val api = koin.get<CguApi>()
        val refusing = object : CguApi by api {
            override suspend fun checkCgu(partnerRef: String, customerRef: String): Response<Unit> =
                Response.error(500, "{\"status\": 500}".toResponseBody())
        }
        koin.loadModules(listOf(module { single<CguApi> { refusing } }), allowOverride = true)

        assertTrue(runBlocking { koin.get<DeliveryInteractor>().acceptCgu(uber) })
        assertTrue(RestaurantEndpoints.acceptedTerms.isEmpty())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
