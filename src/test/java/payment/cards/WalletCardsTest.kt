package payment.cards

import android.os.Looper
import app.analytics2.Analytics
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.payment.model.CardType
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zaltatro.PaymentStore
import zaltatro.ReferenceFetcher
import java.time.Duration

/**
 * Job 66's source of saved cards (the screen itself is not built yet): from the app's start with Camille signed in,
 * the saved cards come as PaymentInstrumentRepository reads them, through ReferenceFetcher and the app's Koin
 * PaymentStore (WalletCardRepository over the SIPS client stand-in), from the payment provider's wallet that the
 * backend stand-in keeps (stubs/backend/data/payment/saved-cards.json). Deleting one removes it at the provider.
 * The harmless mistake the code checks: a card whose brand the app does not know (AMEX) is dropped, not listed.
 */
@RunWith(RobolectricTestRunner::class)
class WalletCardsTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun closeApp() {
        app?.close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theSignedInCustomersSavedCardsAreReadAndOneIsDeleted() {
        app = LoyaltyAppDriver("login-camille")
        val koin = GlobalContext.get()
        val store = koin.get<PaymentStore>()
        val fetcher = ReferenceFetcher(koin.get<Analytics>(), store)

        @Suppress("UNCHECKED_CAST")
        val cards = runBlocking { fetcher.fetchReference(true) } as List<WalletCard>
        println("saved cards: $cards")
        assertEquals(listOf("pm-4101", "pm-4102"), cards.map { it.id })
        assertEquals(listOf("497021", "513277"), cards.map { it.number })
        assertEquals(listOf(CardType.VISA, CardType.MASTERCARD), cards.map { it.cardType })
        assertEquals("Visa perso", cards[0].name)
        assertEquals(listOf("CB"), cards[0].paymentMeanCoBadgingBrands)
        assertEquals(2028 to 9, cards[0].expiry.year to cards[0].expiry.monthValue)

        val ref = (koin.get<Analytics>().let { runBlocking { it.getCurrentUser() } } as user.AuthenticatedUser).id
        runBlocking { store.removeCard(ref, "pm-4101") }
        @Suppress("UNCHECKED_CAST")
        val left = runBlocking { fetcher.fetchReference(true) } as List<WalletCard>
        assertEquals(listOf("pm-4102"), left.map { it.id })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
