package ancv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coupons.events.CloseCouponEvent
import app.quanofen.AncvGateway
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notices.MissingOrderIdNotice

/**
 * The saved ANCV account's deletion (job 67, AncvAccountDeletionFragment's view model; app.quanofen's
 * AncvAccountDeletionViewModel is this class). Written from its callers: the Koin body that builds it
 * (app.di6.ViewModelFactory, `CouponViewModel(OrderIdProvider, AncvGateway)`), the load
 * (app.coroutines4.MultiStateSuspendLambda kind 2: the saved identifier into [state], none -> [MissingOrderIdNotice])
 * and the action that asks for the confirmation (app.animation.flow.ActionReference kind 17: [CloseCouponEvent]).
 * Inferred: the confirmed deletion resets the saved account and loads again, so that no identifier is found and the
 * notice takes the screen back (the first commit's confirm reference, app.references.ConfirmDeletionReference,
 * exists nowhere).
 */
class CouponViewModel(val orderIdSource: OrderIdProvider, private val gateway: AncvGateway) : ViewModel() {

    val state = MutableStateFlow<AncvAccountDeletionInfo?>(null)

    val events = Channel<Any>(Channel.BUFFERED)

    init {
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
        val orderId: String? = orderIdSource()
        // With no order id the state is left untouched and only the notice is sent.
        if (orderId != null) {
            state.update { AncvAccountDeletionInfo(orderId) }
        } else {
            events.send(MissingOrderIdNotice)
        }
    }

    fun askDeletion() {
        events.trySend(CloseCouponEvent)
    }

    fun confirmDeletion() {
        viewModelScope.launch {
            gateway.resetLocalAccount()
            load()
        }
    }
}
