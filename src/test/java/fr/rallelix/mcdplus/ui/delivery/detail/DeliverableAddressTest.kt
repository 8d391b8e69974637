package fr.rallelix.mcdplus.ui.delivery.detail

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics2.Analytics
import app.compat.DeviceCompat
import app.delivery.AddressRepository
import app.delivery.DeliveryInteractor
import app.delivery.nav.DetailsConfirmed
import app.delivery2.ShowEligibilityError
import app.events3.Event2
import app.locality.DeliveryAddressHolder
import dallebex.DalleBexProvider
import featureflags.CacheFlag
import featureflags.FeatureFlagRegistry
import featureflags.LocalOverrides
import fr.rallelix.mcdplus.allKoinModules
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressEligibilityVendor
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.EligibilityReason
import fr.rallelix.mcdplus.domain.delivery.model.EligibilityReason.DELIVERY_DISTANCE_TOO_BIG
import fr.rallelix.mcdplus.domain.delivery.model.EligibilityReason.STOPPED_SERVICE
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import store.BasketStore
import user.CartState
import java.lang.reflect.Proxy

/**
 * Whether the delivery address details apply an address at the chosen restaurant (jobs 26-27):
 * DeliveryLocationDetailsViewModel.onContinueClicked, its save and applyLocality, over the eligibility rules
 * DeliveryEligibility.anyEligible / firstReason and the flag that lets a stopped service through. Built as
 * orderStartModule builds it, the app's own classes from allKoinModules() on a plain Application; the backend's
 * answer (the restaurants' BasketStore), the signed-in user and the address book are the test's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliverableAddressTest {

    private val gare = Restaurant("R-1", "Gare", null, Restaurant.Status.OPEN, null, emptyList(), emptyList(), null,
        DalleBex.entries.toSet(), 1.0, null, null, null, null, null, null, null, null)
    private val address = Locality("3 quai du Port, 69002 Lyon", "3 quai du Port", null, "France", "FR", "Lyon", "69002",
        null, null)
    private var answer = DeliveryEligibility(emptyList())
    private var asked = 0
    private var saveFails = false

    @Before
    fun start() {
        DeviceCompat.appContext = RuntimeEnvironment.getApplication()
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(allKoinModules()) }
        GlobalContext.get().get<SelectedRestaurantHolder>().currentRestaurant = gare
        FeatureFlagRegistry.instances.add(LocalOverrides)
    }

    @After
    fun stop() {
        FeatureFlagRegistry.instances.clear()
        LocalOverrides.overrides.clear()
        stopKoin()
        DeviceCompat.appContext = null
    }

    private fun vendor(vendor: String, reason: EligibilityReason?, eligible: Boolean = false) =
        DeliveryAddressEligibilityVendor(eligible, reason, vendor = vendor)

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /** Continues on the details of [address] (no saved address) with the stopped-service flag [flag]; the events sent. */
    private fun continueWith(vararg vendors: DeliveryAddressEligibilityVendor, flag: Boolean = true): Pair<DeliveryLocationDetailsViewModel, List<Any?>> {
        answer = DeliveryEligibility(vendors.toList())
        LocalOverrides.overrides[CacheFlag.AUTHORIZE_ORDER_LAD_STOPPED_INTO_CHOOSE_ADDRESS_STATUS] = flag
        val koin = GlobalContext.get()
        val restaurants = fake<BasketStore> { name ->
            check(name.startsWith("updateDeliveryAddress")) { name }
            asked++
            answer // a Result<DeliveryEligibility>'s value, as a suspend function returns it unboxed
        }
        val user = fake<Analytics> { object : CartState() { override val id = "C-1" } }
        val book = fake<AddressRepository> { name -> if (saveFails) error("address book unreachable") else Unit.also { check(name == "saveAddress") } }
        val viewModel = DeliveryLocationDetailsViewModel(
            SavedStateHandle(), book, address, null, book, koin.get(), koin.get(), koin.get(), koin.get(),
            DeliveryInteractor(book, restaurants, koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), user),
        )
        val events = mutableListOf<Any?>()
        viewModel.stateStore.publicEffect.observeForever { events += (it as Event2).content }
        viewModel.onContinueClicked(address)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel to events
    }

    /** Runs the main looper until [done] (the eat type's switch goes on off the main thread), 5 s at most. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private val applied: Locality? get() = GlobalContext.get().get<DeliveryAddressHolder>().locality

    /**
     * Uber Direct's answer "stopped service" (its vendor name in any letter case) lets the address through under the
     * flag: the address is applied and delivery set at the restaurant; without the flag the error sheet is asked for,
     * with the address, the answer and the restaurant.
     */
    @Test
    fun aStoppedServiceIsDeliverableOnlyUnderItsFlag() {
        val (_, refused) = continueWith(vendor("UberDirect", STOPPED_SERVICE), flag = false)
        assertNull(applied)
        assertEquals(listOf(ShowEligibilityError(address, answer, gare)), refused)

        val (_, events) = continueWith(vendor("UberDirect", STOPPED_SERVICE))
        assertEquals(address, applied)
        settle { events.isNotEmpty() }
        assertEquals(listOf(DetailsConfirmed(false, "R-1")), events)
        assertEquals(DalleBex.DELIVERY, GlobalContext.get().get<DalleBexProvider>().getDalleBex())
    }

    /**
     * Only Uber Direct's first answer counts for the flag: a stopped service from another vendor, or after Uber
     * Direct's first answer (too far), does not make the address deliverable; nor does an empty answer.
     */
    @Test
    fun onlyUberDirectsFirstReasonCounts() {
        val (_, events) = continueWith(vendor("UBER", STOPPED_SERVICE), vendor("uberdirect", DELIVERY_DISTANCE_TOO_BIG),
            vendor("uberdirect", STOPPED_SERVICE))
        assertNull(applied)
        assertTrue("$events", events.single() is ShowEligibilityError)

        val (_, none) = continueWith()
        assertNull(applied)
        assertTrue("$none", none.single() is ShowEligibilityError)
    }

    /** A new address whose save fails is neither checked nor applied, and nothing closes the screen. */
    @Test
    fun aFailedSaveAppliesNothing() {
        saveFails = true
        val (_, events) = continueWith(vendor("uberdirect", null, eligible = true))
        assertEquals(0, asked)
        assertNull(applied)
        assertEquals(emptyList<Any?>(), events)
    }
}
