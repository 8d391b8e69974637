// Left out of the build (build/left-out.txt): the first commit's lines that CardViewModel.kt no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CardViewModel.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 13e44594,
// 15e00707, d328861d.
package app.payment.completeinfo
import app.analytics.AnalyticsTracker
import app.eat.DalleBexProvider2
class CardViewModel @Inject constructor(
    private val walletRepository: AnalyticsTracker,
) : ErrorHandlingViewModel<UiState>(handle, ErrorAction) {
    init {
        launchSafely {
            when (val activeInstrument = instrumentProvider.getActiveInstrument(isSupplementary)) {
                is WalletCard -> {
                    updateState(
                    )
                }
                else -> updateState(LoadCardAction)
            }
        }
    }
    override suspend fun onError(error: Exception?, state: UiState?): Boolean {
        updateState(LoadCardAction)
    }
    fun updateCardType(cardType: String?) {
        launchSafely {
            updateState(newState)
        }
    }
    fun updateCvv(cvv: String?) {
        launchSafely {
            updateState(newState)
        }
    }
}
class CardViewModel @Inject constructor(
) : ErrorHandlingViewModel<UiState>(handle, ErrorAction) {
    override suspend fun onError(error: Exception?, state: UiState?): Boolean {
    }
}
// Job 45's CVV screen (in since then): the field Koin's view model hands the fragment (it reads the shipping mode from
// it) and the CVV given as it came (a null one can not go into WalletCard.cvv, a String; it goes as an empty one).
class CardViewModel @Inject constructor(
    private val analytics: DalleBexProvider2,
) : ErrorHandlingViewModel<UiState>(handle, ErrorAction) {
    fun updateCvv(cvv: String?) {
        launchSafely {
            // A null cvv is stored as given and still emits ReadyAction.
            val newState = state.copy(
                walletCard = state.walletCard.copy(
                    cvv = cvv
                )
            )
        }
    }
}
