package app.payment.checkout

import android.os.Looper
import app.analytics2.Analytics
import app.concurrency.ToastIntent
import app.payment.lastmethod.LastPaymentMethodStore
import app.payment.repository.PaymentMethodRepository
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.dto.order.PaymentTypeDto
import fr.rallelix.mcdplus.data.payment.method.LastPaymentMethodDto
import fr.rallelix.mcdplus.ui.account.layOutCompose
import fr.rallelix.mcdplus.ui.account.paymentmethods.openMyPaymentMethods
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.payment.card.edit.EditPaymentCardFragment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.AuthenticatedUser
import zaltatro.PaymentStore
import java.time.Duration

/**
 * Job 66: the rules under a saved card's deletion from its edition (EditPaymentCardFragment, "Delete this card", then
 * the notice's "Delete"), through PaymentProcessor.payWithWalletCard and WalletCardRepository.removeCard, against the
 * provider's wallet that the backend stand-in keeps (Camille's Visa perso pm-4101, Mastercard pro pm-4102).
 */
@RunWith(RobolectricTestRunner::class)
class CardDeletionRulesTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Camille opens "My payment methods", then [card]'s edition; the app and her customer ref. */
    private fun openTheEdition(card: String): Pair<LoyaltyAppDriver, String> {
        val app = openMyPaymentMethods { driver = it }
        app.waitFor(card)
        app.click(card)
        app.layOutCompose()
        assertEquals(R.id.editPaymentCardFragment, app.navController.currentDestination?.id)
        val ref = runBlocking { GlobalContext.get().get<Analytics>().getCurrentUser() as AuthenticatedUser }.id
        return app to ref
    }

    /** PaymentProcessor.removeDefaultValueIfWalletCardId (payWithWalletCard, EditPaymentCardViewModel.deleteCard): deleting the card saved as her last payment method forgets it. */
    @Test
    fun deletingTheLastPaymentMethodsCardForgetsIt() {
        val (app, ref) = openTheEdition("Visa perso")
        val koin = GlobalContext.get()
        val store = koin.get<LastPaymentMethodStore>()
        val saved = listOf(LastPaymentMethodDto(ref, PaymentTypeDto.CARD, "pm-4101"))
        store.preference.provider.preferences.edit()
            .putString(store.preference.key, store.jsonParser.encodeToString(ListSerializer(LastPaymentMethodDto.serializer()), saved))
            .commit()
        val methods = koin.get<PaymentMethodRepository>()
        assertEquals("pm-4101", runBlocking { methods.getLastPaymentMethod() }?.id)
        app.click("Delete this card")
        app.waitFor("Delete")
        app.click("Delete")
        val texts = app.waitFor("Mastercard pro")
        assertEquals(texts.toString(), R.id.userValroVelFragment, app.navController.currentDestination?.id)
        assertNull(runBlocking { methods.getLastPaymentMethod() })
    }

    /** WalletCardRepository.removeCard passes the wallet's refusal on (payWithWalletCard, EditPaymentCardViewModel.deleteCard): the edition stays, the failure goes to the default handling. */
    @Test
    fun aDeletionTheWalletRefusesKeepsTheEdition() {
        val (app, ref) = openTheEdition("Mastercard pro")
        val viewModel = (app.currentFragment as EditPaymentCardFragment).viewModel
        // The card is removed at the provider meanwhile (as from another phone): the wallet refuses its deletion (404).
        runBlocking { GlobalContext.get().get<PaymentStore>().removeCard(ref, "pm-4102") }
        app.click("Delete this card")
        app.waitFor("Delete")
        app.click("Delete")
        app.settleWhile { app.navController.currentDestination?.id == R.id.editPaymentCardFragment && viewModel.toastWrap.data.value == null }
        assertEquals(app.texts().toString(), R.id.editPaymentCardFragment, app.navController.currentDestination?.id)
        assertSame(ToastIntent.None, viewModel.toastWrap.data.value)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
