package app.payment.dornevex

import ancv.OrderIdProvider
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * The customer's linked payment accounts, as payment.instrument.PaymentInstrumentRepository reads them (written from
 * its calls, the only members used): [invoke] gives the label its Ancv instrument is made of (null: none), and
 * [loadAllAccounts] the meal-voucher accounts linked on this phone (app.dornevex.DorneVexAccountLoader's member).
 */
interface AccountProvider {
    operator fun invoke(): Deferred<String?>

    suspend fun loadAllAccounts(forceRefresh: Boolean): List<DorneVexAccount>
}

/**
 * The provider Koin gives until job 67's account layer (DorneVexAccountLoader, its LocalPaymentAccountStore on the
 * phone) is built. Inferred: the Ancv label is the ANCV identifier the customer saved (ancv.OrderIdProvider); no
 * meal-voucher account can be linked yet, so none is listed.
 */
class SavedAccounts(private val ancvIdentifier: OrderIdProvider) : AccountProvider {
    @OptIn(DelicateCoroutinesApi::class)
    override fun invoke(): Deferred<String?> =
        GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { ancvIdentifier() }

    override suspend fun loadAllAccounts(forceRefresh: Boolean): List<DorneVexAccount> = emptyList()
}
