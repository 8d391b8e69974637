// Left out of the build (build/left-out.txt): the first commit's lines that the built ErrorHandlingViewModel.kt no
// longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ErrorHandlingViewModel.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: ba544b56,
// 15e00707, 9c1dbed6.
package app.concurrency
import app.catalog.CatalogRequest
import app.logging.Logger3
abstract class ErrorHandlingViewModel constructor(
    initStage: UiState = EmptyUiState
) : ChallengeSink(initStage, savedStateHandle, StateBinder()) {
    fun sendEvent(event: CatalogRequest) {
        post({ effectChannel.send(event) })
    }
    private suspend fun handleError(throwable: Exception, stage: UiState) {
        if (throwable is McDoException) {
            Logger3.e(throwable.cause, throwable.message)
        } else {
            Logger3.d(throwable)
        }
        if (!consume) {
            post({ toastWrap.settingData(ToastIntent.None) })
        }
    }
}
