package app.cylenex

import app.analytics2.RefreshMode
import app.analytics2.RestaurantSelector
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.order.preorder.PreOrderAccessor
import app.payment.dornevex.AccountProvider
import app.payment.options.PaymentOptionsResolver
import app.payment.zenvarel.CardTokenRepository
import app.payment.zenvarel.WalletCardFetcher
import dallebex.DalleBexProvider2
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import featureflags.LocalOverrides
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import fr.rallelix.mcdplus.domain.payment.model.PaymentType.DorneVex
import fr.rallelix.mcdplus.domain.payment.model.PaymentType.DorneVex.Bimpli
import fr.rallelix.mcdplus.domain.payment.model.PaymentType.DorneVex.Edenred
import fr.rallelix.mcdplus.domain.payment.model.PaymentType.DorneVex.Pluxee
import fr.rallelix.mcdplus.domain.payment.model.PaymentType.DorneVex.Swile
import fr.rallelix.mcdplus.domain.payment.model.PaymentType.DorneVex.UpDejeuner
import fr.rallelix.mcdplus.domain.payment.model.WalletZenvarelCard
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import user.AuthenticatedUser
import java.lang.reflect.Proxy

/**
 * The meal-voucher providers that can still be linked (DorneVexRegistrar.getDorneVexOptions, read by
 * RegistrableMealVouchersViewModel, job 67), from the account's payment methods: all enabled providers, less those
 * the customer already holds as a wallet card or a linked account. The customer's wallet (the card provider's
 * CardTokenRepository, read through the app's WalletCardFetcher) and linked accounts are the test's.
 */
class DorneVexRegistrarTest {

    private var guest = false
    private var wallet: Result2<List<WalletZenvarelCard>> = Success(emptyList())
    private var accounts: List<DorneVexAccount> = emptyList()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not called") } as T

    private val camille = AuthenticatedUser(
        "C100001", "Camille", null, null, "camille@example.com", null, null, null, null, true, true, false, null, null,
        null, null, null, false, false, false,
    )

    private val registrar = DorneVexRegistrar(
        // the order's options: not read for the account's list (isZenvarelTicketRestoEnabled false)
        PaymentOptionsResolver(DalleBexProvider2(unused(), unused()), PreOrderAccessor(null), unused(), unused()),
        WalletCardFetcher(
            object : CardTokenRepository by unused<CardTokenRepository>() {
                override suspend fun getCards(userId: String, forceRefresh: Boolean) =
                    wallet.also { assertEquals("C100001", userId) }
            },
            object : RestaurantSelector {
                override suspend fun fetch(mode: RefreshMode) = camille
            },
        ),
        object : AccountProvider by unused<AccountProvider>() {
            override suspend fun loadAllAccounts(forceRefresh: Boolean) = accounts
        },
        { guest },
    )

    private fun registrable() = runBlocking { registrar.getDorneVexOptions(false) }.getOrThrow()
        .let { it.mealVouchers.map { option -> option.value } to it.isRegisteredMealVouchersInError }

    @Before
    fun flagsOn() {
        FeatureFlagRegistry.instances.add(LocalOverrides)
        listOf(FeatureFlagKey.ZENVAREL_ENABLED, FeatureFlagKey.SWILE_ENABLED, FeatureFlagKey.EDENRED_ENABLED)
            .forEach { LocalOverrides.overrides[it] = true }
    }

    @After
    fun clear() {
        FeatureFlagRegistry.instances.clear()
        LocalOverrides.overrides.clear()
    }

    /** A Zenvarel type held as a wallet card, or an account provider already linked, is not offered again. */
    @Test
    fun providersAlreadyHeldAreNotOfferedAgain() {
        wallet = Success(listOf(WalletZenvarelCard("tok-1", 12.0, "7893", Bimpli)))
        accounts = listOf(DorneVexAccount.Authenticated("camille", 30.0, Swile))
        assertEquals(listOf<DorneVex>(Edenred, UpDejeuner, Pluxee) to false, registrable())
    }

    /**
     * The wallet unreadable: every provider is kept and the list says so (its error flag), the flag kept through
     * the linked accounts' step.
     */
    @Test
    fun anUnreadableWalletKeepsAllAndFlagsTheError() {
        wallet = GenericFailure(IllegalStateException("card provider down"))
        assertEquals(listOf<DorneVex>(Swile, Edenred, Bimpli, UpDejeuner, Pluxee) to true, registrable())
    }

    /**
     * With the registrar's toggle on (in the app, the guest session: no wallet, no linked account) every enabled
     * provider is offered as it is, with no look-up.
     */
    @Test
    fun aGuestIsOfferedEveryEnabledProvider() {
        guest = true
        wallet = Success(listOf(WalletZenvarelCard("tok-1", 12.0, "7893", Bimpli)))
        accounts = listOf(DorneVexAccount.Authenticated("camille", 30.0, Swile))
        assertEquals(listOf<DorneVex>(Swile, Edenred, Bimpli, UpDejeuner, Pluxee) to false, registrable())
    }
}
