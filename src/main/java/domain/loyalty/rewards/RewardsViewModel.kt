package domain.loyalty.rewards

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.logo.ExclusivityRewardUiModel
import app.events.LoyaltyExclusivityCodeCopyClick
import app.rewards.ExclusivityReward
import app.rewards.RewardFetcher
import app.rewards.exchange.CodeRetrieval
import app.rewards.exchange.ExclusivityRewardError
import app.rewards.exchange.ExclusivityRewardResult
import app.rewards.service.RewardService
import app.ui3.ThreadUtils.toUiModel
import catalog.CatalogItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tracking.AnalyticsTracker
import domain.loyalty.rewards.exchangeReward as exchangeRewardCoroutine

/**
 * The exclusive reward exchange screen's view model (ExclusivityRewardExchangeFragment, app.rewards.ui.ExchangeScreen).
 * Written from its callers: the first commit holds its two coroutines (ExclusivityRewardCoroutine.kt, which name it
 * ExclusivityRewardViewModel and give its fields) and the screen's calls; the rest is inferred (commented below).
 * The reward's id is the navigation argument "id" (NavigateToExclusivityRewardExchange2).
 */
class RewardsViewModel(
    savedStateHandle: SavedStateHandle,
    val rewardFetcher: RewardFetcher,
    val rewardsLocalSource: RewardService,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    val rewardId: String = savedStateHandle.get<String>("id").orEmpty()

    /** The reward being exchanged, once fetched (fetchReward). */
    val selectedReward = MutableStateFlow<ExclusivityReward?>(null)

    /** The retrieval of a done exchange (a code or a form at the partner's); null until then. */
    val exchangeState = MutableStateFlow<ExclusivityRewardResult?>(null)

    /** Set while an exchange is on its way; the failure path clears it (exchangeReward). */
    val exchangeInProgress = MutableStateFlow(false)

    /** The screen's one-off effects (errors, the partner's page, leaving the screen). */
    val events = Channel<Effect>(Channel.BUFFERED)

    val eventFlow = events.receiveAsFlow()

    /**
     * Inferred from the screen, which shows an [ExchangeState] and nothing before one: null until the reward is
     * fetched; then the request (with the in-progress flag), or the success once a retrieval is stored, a code
     * retrieval being a code exchange and any other a form.
     */
    val uiState: StateFlow<ExchangeState?> =
        combine(selectedReward, exchangeInProgress, exchangeState) { reward, inProgress, retrieval ->
            val uiModel: ExclusivityRewardUiModel? = reward?.toUiModel()
            when {
                uiModel == null -> null
                retrieval == null -> ExchangeRequest(uiModel, inProgress)
                else -> ExchangeSuccess(uiModel, if (retrieval is CodeRetrieval) ExchangeType.CODE else ExchangeType.FORM)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch { fetchReward() }
    }

    /** The exchange button: one exchange at a time (the button is off while one is in progress). */
    fun exchangeReward() {
        if (exchangeInProgress.value) return
        exchangeInProgress.value = true
        viewModelScope.launch {
            exchangeRewardCoroutine()
            // Inferred: a code is shown to the member as soon as it is had (OpenRewardRetrieval, the code and its
            // copy button), before the partner's page is opened.
            val reward = selectedReward.value
            val retrieval = exchangeState.value
            if (reward != null && retrieval is CodeRetrieval) {
                events.send(OpenRewardRetrieval(reward.toUiModel(), retrieval))
            }
        }
    }

    /** The success's button: the partner's page of the retrieval (its code or its form), in a custom tab. */
    fun accessRewardPartner() {
        val retrieval = exchangeState.value ?: return
        events.trySend(OpenCustomTab(retrieval.url))
    }

    /**
     * The error dialog's button. Inferred: an exchange refused for stock or points, or a reward not found, can't be
     * had from this screen, so it is left (Exit); after an unknown error the request stays, ready again.
     */
    fun validateError(error: ExclusivityRewardError) {
        if (error != ExclusivityRewardError.UNKNOWN || selectedReward.value == null) {
            events.trySend(Exit)
        }
    }

    /** The code's copy button (the code itself is put on the clipboard by the screen): tracked. */
    fun onCopyExclusivityCode() {
        selectedReward.value?.let { analyticsTracker.track(LoyaltyExclusivityCodeCopyClick(it.name)) }
    }
}

/** The name ExclusivityRewardCoroutine.kt gives this view model. */
typealias ExclusivityRewardViewModel = RewardsViewModel

/** What the exchange screen shows: [ExchangeRequest] or [ExchangeSuccess] (both built as [RewardsEvent]s). */
abstract class ExchangeState

/** The name ExchangeRequest and ExchangeSuccess give their base. */
typealias RewardsEvent = ExchangeState

/** How an exchanged reward is retrieved: a code, or a form at the partner's (ExchangeSuccess.type). */
enum class ExchangeType { CODE, FORM }

/** The name ExchangeSuccess gives its type's class. */
typealias AnimationBookingDetailsLayout = ExchangeType

/** The screen's effects: one-off events, CatalogItems as OpenRewardRetrieval (an AbstractCondition) is one. */
typealias Effect = CatalogItem

/** Leave the screen. */
object Exit : CatalogItem

/** Open [url] in a custom tab. */
data class OpenCustomTab(val url: String) : CatalogItem

/** The exchange was refused: [error] says why (the error dialog). */
data class AncvErrorCode(val error: ExclusivityRewardError) : CatalogItem

/** The reward of the screen's argument is not the member's (the error dialog, then Exit). */
object RewardNotFound : CatalogItem
