// Left out of the build (build/left-out.txt): the first commit's lines that AnimationPaymentSelectionViewModel.kt
// no longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// AnimationPaymentSelectionViewModel.kt edited so that it compiles (it is in now). The commits that
// changed the file give the proof for each: 960aaef6, 834ac7fd, 3dfaced0.
package app.ui.compose2
import jn0.Logger3
internal class AnimationPaymentSelectionViewModel(
) : BaseViewModel(analyticsManager) {
    private suspend fun fetchInstruments(flag: Boolean): List<PaymentInstrument> {
        return try {
        } catch (throwable: Throwable) {
            Logger3.d(throwable)
        }
    }
}
