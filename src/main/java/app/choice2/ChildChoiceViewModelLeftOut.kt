// Left out of the build (build/left-out.txt): the first commit's lines that ChildChoiceViewModel.kt no longer holds
// (14 lines), moved here unchanged, in the declarations they stood in. Why: lines of ChildChoiceViewModel.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 15e00707, 960aaef6, 60345975, af85bccb, d328861d, 74f27d5d, 834ac7fd, 3dfaced0.
package app.choice2
import e00.ErrorAlertState
import jn0.Logger3
import s10.DalleBexProvider2
class ChildChoiceViewModel(
    private val analytics: AnalyticsTracker,
    private val cartManager: PaymentRepository,
) : ViewModel() {
    private val effectChannel = EventChannelFactory.createChannel()
    private val params = ChoiceInfo(
        showNutriscores = showNutriscores,
        isConnected = isConnected,
    )
    private val uiState = MutableStateFlow<ChoiceState>(ChoiceLoading(params))
    private fun onLoadError() {
        effectChannel.trySend(
            ErrorAlertState(error = null, onSubmit = this::loadChoices)
        )
    }
    private fun loadChoices() {
        val label = stringProvider.getLabel().orEmpty()
        if (event != null) {
        } else {
            Logger3.log(IllegalStateException("Unknown choice label (Not needed for analytics)"))
        }
    }
    fun confirmSelection() {
        if (request == null) {
            if (allChoices != null && allChoices.lastOrNull() != null) {
            } else {
                request = NextChoice(hasSecondaryChoice = defaultChoiceRepository.secondaryChoice != null)
            }
        }
    }
}
