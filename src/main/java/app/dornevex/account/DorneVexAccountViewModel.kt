/*
 * Loads one stored payment account and publishes its username and balance through a nullable state
 * flow. The navigation argument "type" selects the account. At creation the account is read
 * without forcing a refresh. The base class's load hook refreshes that same account and reports
 * success whatever the refresh returns.
 */
package app.dornevex.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dornevex.DorneVexAccountLoader
import app.payment.dornevex.NotificationPrefs
import app.payment.dornevex.NotificationRepository
import app.di4.Success
import app.viewmodel.base.LoadingViewModel
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.payment.dornevex.DorneVexAccountNavArgType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DorneVexAccountViewModel(
    handle: SavedStateHandle,
    val fetcher: NotificationRepository,
    val deleter: NotificationPrefs
) : LoadingViewModel() {

    val state = MutableStateFlow<DorneVexAccountDeletionInfo?>(null)
    override fun createState(): MutableStateFlow<*> = state

    /**
     * If the argument is missing or converts to null, this falls back to the Edenred account.
     */
    private val account: PaymentType.DorneVex.Account =
        handle.get<DorneVexAccountNavArgType>("type")?.toPaymentType() ?: PaymentType.DorneVex.Edenred

    init {
        // Without a stored account there is nothing to show, so loading ends right away.
        viewModelScope.launch {
            (fetcher.loader as DorneVexAccountLoader).loadAccount(forceRefresh = false, accountType = account)
                ?.let { DorneVexAccountDeletionInfo(it.username, it.balance) }
                ?.also { info -> state.update { info } }
                ?: finishLoading()
        }
    }

    /**
     * The deleter's loader must be a DorneVexAccountLoader, as in init for the fetcher, or the
     * cast throws ClassCastException.
     */
    override suspend fun load() = (deleter.loader as DorneVexAccountLoader).refreshAccount(account).let { Success(Unit) }
}
