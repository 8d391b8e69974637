package order.pods

import android.os.Looper
import app.di4.Success
import app.di6.NavigateToGeofencingOptIn
import app.placeholder.OrderStepProcessor
import app.placeholder.toNavDirection
import app.pods.selection.DeliveryFeeRepository
import app.pods.selection.PodSelectionHandler
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagKey
import featureflags.LocalOverrides
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.PodType
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.CheckoutEndpoints
import store.BasketStore
import java.time.Duration

/**
 * The rules under the checkout's pick-up point steps (jobs 39 to 41): which pods order.pods.OrderStepResolver
 * counts (app.pods.selection.PodRepository keeps the restaurant's pods of the order's eat type that are
 * available), the table service's pod that the resolver picks itself, and the drive pod that
 * app.placeholder.OrderStepProcessor offers beside a click and ready car park at the geofencing opt-in
 * (app.pods.selection.PodSelector: an Easy Drive before a McDrive). A guest's order at the Centre restaurant
 * (R-1002), as the cart's checkout (OrderStepProcessor.nextStep) and the pod choice (processStep(POD_CHOICE)) ask
 * it, through the app's Koin; the restaurant's pods are the test's, served at the restaurant store's pods call
 * (BasketStore.refreshRestaurant, the pods API), the rest of the store is the app's.
 */
@RunWith(RobolectricTestRunner::class)
class PodStepRulesTest {

    private var activity: MainActivity? = null

    private fun pod(dalleBex: DalleBex, type: PodType, title: String, available: Boolean = true, geofencing: Boolean = false) =
        Pod(dalleBex, available, type, title, "$title, to collect", title, null, geofencing)

    @Before
    fun forgetAnswers() = CheckoutEndpoints.reset()

    /** Starts the app as a guest with R-1002 serving [pods], and an order of [dalleBex] with a product in the cart. */
    private fun orderAt(dalleBex: DalleBex, pods: List<Pod>) {
        activity = AppStart.launch()
        val koin = GlobalContext.get()
        val store = koin.get<BasketStore>()
        val served = object : BasketStore by store {
            override suspend fun refreshRestaurant(key: String, checkCache: Boolean): List<Pod> =
                if (key == "R-1002") pods else store.refreshRestaurant(key, checkCache)
        }
        loadKoinModules(module { single<BasketStore> { served } })
        runBlocking {
            koin.get<SelectedRestaurantHolder>().updateRestaurant(store.getRestaurant("R-1002", false, true))
            koin.get<MenuRepository>().setDalleBex(dalleBex)
            koin.get<CartStore>().updateCart(
                Cart(productEntries = listOf(CartEntry.Product("BLE", "A product", 3.5, ProductType.FINISHED)))
            )
        }
    }

    /** The first step's navigation action, as the cart's checkout asks it. */
    private fun firstStep(): Int = runBlocking {
        val step = GlobalContext.get().get<OrderStepProcessor>().nextStep()
        ((step as? Success)?.value ?: throw AssertionError("no step: $step")).toNavDirection().actionId
    }

    @Test
    fun podsOfAnotherEatTypeOrUnavailableAreNotOfferedSoThePodChoiceIsSkipped() {
        // A take-away order: the eat-in counter and a closed car park are no choice.
        orderAt(
            DalleBex.CLICK_AND_COLLECT,
            listOf(
                pod(DalleBex.EAT_IN, PodType.COMPTOIR_EAT_IN, "At the counter"),
                pod(DalleBex.CLICK_AND_COLLECT, PodType.PARKING, "In the car park", available = false),
            ),
        )
        assertEquals(R.id.navigateGuestPersonalInformation, firstStep())
    }

    @Test
    fun aTableServiceOrderTakesItsTablePodWithoutThePodChoice() {
        val table = pod(DalleBex.SAT, PodType.SAT, "At your table")
        orderAt(DalleBex.SAT, listOf(pod(DalleBex.EAT_IN, PodType.COMPTOIR_EAT_IN, "At the counter"), table))

        assertEquals(R.id.navigateGuestPersonalInformation, firstStep())
        assertEquals(table, GlobalContext.get().get<DeliveryFeeRepository>().getPod())
    }

    @Test
    fun aClickAndReadyCarParkIsOfferedTheEasyDriveAtTheOptIn() {
        LocalOverrides.overrides[FeatureFlagKey.MCDRIVE_FILTER_FEATURE] = true
        val carPark = pod(DalleBex.CLICK_AND_COLLECT, PodType.PARKING, "In the car park", geofencing = true)
        val easyDrive = pod(DalleBex.CLICK_AND_COLLECT, PodType.CURBSIDE, "Easy Drive")
        // The McDrive comes first in the restaurant's list.
        orderAt(
            DalleBex.CLICK_AND_COLLECT,
            listOf(carPark, pod(DalleBex.CLICK_AND_COLLECT, PodType.MCDRIVE, "McDrive"), easyDrive),
        )
        val koin = GlobalContext.get()
        val step = runBlocking {
            koin.get<PodSelectionHandler>().selectPod(carPark)
            koin.get<OrderStepProcessor>().processStep(OrderStep.POD_CHOICE)
        }
        val optIn = ((step as? Success)?.value ?: throw AssertionError("no step: $step")).toNavDirection()
        val type = (optIn as? NavigateToGeofencingOptIn)?.geofencingType ?: throw AssertionError("not the opt-in: $optIn")
        assertEquals(GeofencingOptInType.NewOrderType.NewOrderWithAlternativePod(carPark, easyDrive), type)
    }

    @After
    fun closeTheApp() {
        activity?.finish()
        LocalOverrides.overrides.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
