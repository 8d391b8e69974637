package app.payment.options

import android.app.Application
import app.dao.DaoProvider
import app.di4.Result2
import app.di4.Success
import app.order.preorder.PreOrderAccessor
import app.payment.checkout.PaymentRepository
import app.preorder.PreOrderHolder
import app.register.LazyServices
import app.storage2.AppPreferencesStore
import dallebex.DalleBexProvider2
import data.dallebex.DalleBexStore
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import featureflags.LocalOverrides
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.order.draft.PreOrder
import fr.rallelix.mcdplus.domain.payment.model.PaymentMethodUnavailabilityReason
import fr.rallelix.mcdplus.domain.payment.model.PaymentMethodUnavailabilityReason.DeliveryNotSupported
import fr.rallelix.mcdplus.domain.payment.model.PaymentMethodUnavailabilityReason.IneligibleRestaurant
import fr.rallelix.mcdplus.domain.payment.model.PaymentMethodUnavailabilityReason.InsufficientAmount
import fr.rallelix.mcdplus.domain.payment.model.PaymentMethodUnavailabilityReason.NoEligibleProducts
import fr.rallelix.mcdplus.domain.payment.model.PaymentOptionStatus
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.payment.model.PaymentType.DorneVex.Bimpli
import fr.rallelix.mcdplus.domain.payment.model.PaymentType.DorneVex.Pluxee
import fr.rallelix.mcdplus.domain.payment.model.PaymentType.DorneVex.Swile
import fr.rallelix.mcdplus.domain.payment.model.PaymentType.DorneVex.UpDejeuner
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import store.BasketStore
import java.lang.reflect.Proxy

/**
 * The order's payment options (PaymentOptionsResolver.fetchEligibleOptions over the pre-order's PreOrder rules), as
 * the Zenvarel card's check (ZenvarelCardValidator, job 67) and the providers that can be linked for the order
 * (DorneVexRegistrar, job 67) read them. The selection and the pre-order are the app's own holders (nothing of them
 * is stored on these paths); the restaurant's accepted payment types are the test's. Robolectric on a plain
 * Application: the preferences store that the holders take wants a Context.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentOptionsResolverTest {

    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val prefs = AppPreferencesStore(RuntimeEnvironment.getApplication(), LazyServices(), scope, Json)
    private val eatType = DalleBexStore(scope, prefs)
    private val restaurants = SelectedRestaurantHolder(prefs, scope, unused())
    private val preOrders = PreOrderHolder(scope, LazyServices(), prefs)
    private var guest = false
    private var taken: List<PaymentType> = emptyList()

    private val resolver = PaymentOptionsResolver(
        DalleBexProvider2(eatType, restaurants),
        PreOrderAccessor(preOrders),
        object : PaymentRepository {
            override suspend fun getPaymentTypes(restaurant: Restaurant, type: DalleBex): Result2<List<PaymentType>> = Success(taken)
            override suspend fun cancelPayment(orderRef: String, restaurantRef: String): Result2<Unit> = error("not called")
        },
        object : DaoProvider {
            override fun isGuest() = guest
        },
    )

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not called") } as T

    private fun order(dalleBex: DalleBex = DalleBex.EAT_IN, total: Double = 20.0, vouchers: Double = 20.0, ancv: Double = 20.0, zenvarelMin: Double = 0.0) =
        PreOrder(dalleBex, ancv, vouchers, zenvarelMin, total, total, null, 0.0, null, null, null, null, null)

    /** The options for an order at a restaurant that takes [types]; null: the resolver failed. */
    private fun options(types: List<PaymentType>, preOrder: PreOrder? = order()): Map<PaymentType, PaymentOptionStatus>? {
        taken = types
        eatType.dalleBex = preOrder?.dalleBex ?: DalleBex.EAT_IN
        preOrders.current = preOrder
        return runBlocking { resolver.fetchEligibleOptions(onlySupplementary = false) }.getOrNull()?.associate { it.value to it.status }
    }

    private fun unavailable(reason: PaymentMethodUnavailabilityReason) = PaymentOptionStatus.Unavailable(reason)

    @Before
    fun flagsOn() {
        restaurants.restoreSelected(
            Restaurant("R-1", "Gare", null, Restaurant.Status.OPEN, null, emptyList(), emptyList(), null, DalleBex.entries.toSet(), 1.0, null, null, null, null, null, null, null, null),
        )
        FeatureFlagRegistry.instances.add(LocalOverrides)
        listOf(FeatureFlagKey.ZENVAREL_ENABLED, FeatureFlagKey.ZENVAREL_ENABLED_FOR_GUEST, FeatureFlagKey.SWILE_ENABLED, FeatureFlagKey.EDENRED_ENABLED)
            .forEach { LocalOverrides.overrides[it] = true }
    }

    @After
    fun clear() {
        FeatureFlagRegistry.instances.clear()
        LocalOverrides.overrides.clear()
    }

    /**
     * A Zenvarel card is refused when its minimum exceeds what meal vouchers may pay, which is the eligible amount
     * capped by the order's total (eligible 12, total 8: a minimum of 8 passes, one of 10 doesn't); the reason
     * carries the minimum. Other meal vouchers have no minimum.
     */
    @Test
    fun zenvarelsMinimumAgainstTheEligibleAmountCappedByTheTotal() {
        val atEight = options(listOf(Bimpli, Swile), order(total = 8.0, vouchers = 12.0, zenvarelMin = 8.0))!!
        assertEquals(PaymentOptionStatus.Available, atEight[Bimpli])
        val atTen = options(listOf(Bimpli, Swile), order(total = 8.0, vouchers = 12.0, zenvarelMin = 10.0))!!
        assertEquals(unavailable(InsufficientAmount(10.0)), atTen[Bimpli])
        assertEquals(PaymentOptionStatus.Available, atTen[Swile])
    }

    /**
     * An order with nothing payable in meal vouchers (or in ANCV cheques) makes those unavailable for its
     * products, and that reason wins over the Zenvarel minimum; the card is not concerned.
     */
    @Test
    fun noEligibleProductsWinsOverTheZenvarelMinimum() {
        val none = options(listOf(PaymentType.Card, PaymentType.Ancv, Bimpli, Swile), order(vouchers = 0.0, ancv = 0.0, zenvarelMin = 5.0))!!
        assertEquals(unavailable(NoEligibleProducts), none[Bimpli])
        assertEquals(unavailable(NoEligibleProducts), none[Swile])
        assertEquals(unavailable(NoEligibleProducts), none[PaymentType.Ancv])
        assertEquals(PaymentOptionStatus.Available, none[PaymentType.Card])
    }

    /**
     * PayPal and ANCV are always listed: a restaurant that doesn't take ANCV gives it as not taken there, but for a
     * delivery as not supported for delivery.
     */
    @Test
    fun ancvNotTakenHasItsReasonByEatType() {
        val eatIn = options(listOf(PaymentType.Card))!!
        assertEquals(unavailable(IneligibleRestaurant), eatIn[PaymentType.Paypal])
        assertEquals(unavailable(IneligibleRestaurant), eatIn[PaymentType.Ancv])
        val delivery = options(listOf(PaymentType.Card), order(dalleBex = DalleBex.DELIVERY))!!
        assertEquals(unavailable(DeliveryNotSupported), delivery[PaymentType.Ancv])
    }

    /**
     * A meal voucher is listed only while its flag is on, even when the restaurant takes it; an enabled one the
     * restaurant doesn't take is listed as not taken there. Zenvarel cards are for a guest only under the guest flag.
     */
    @Test
    fun mealVouchersFollowTheirFlagsAndZenvarelTheGuestFlag() {
        LocalOverrides.overrides[FeatureFlagKey.SWILE_ENABLED] = false
        val signedIn = options(listOf(PaymentType.Card, Bimpli, Swile))!!
        assertEquals(null, signedIn[Swile])
        assertEquals(PaymentOptionStatus.Available, signedIn[Bimpli])
        assertEquals(unavailable(IneligibleRestaurant), signedIn[UpDejeuner])

        LocalOverrides.overrides[FeatureFlagKey.ZENVAREL_ENABLED_FOR_GUEST] = false
        assertEquals(PaymentOptionStatus.Available, options(listOf(PaymentType.Card, Bimpli))!![Bimpli])
        guest = true
        val asGuest = options(listOf(PaymentType.Card, Bimpli))!!
        assertEquals(listOf(null, null, null), listOf(asGuest[Bimpli], asGuest[UpDejeuner], asGuest[Pluxee]))
        assertEquals(PaymentOptionStatus.Available, asGuest[PaymentType.Card])
    }

    /** Without a pre-order (no order checked yet) there are no options: the resolver fails. */
    @Test
    fun noPreOrderNoOptions() {
        assertEquals(null, options(listOf(PaymentType.Card), preOrder = null))
    }
}
