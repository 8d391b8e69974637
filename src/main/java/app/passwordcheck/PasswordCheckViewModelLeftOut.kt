// Left out of the build (build/left-out.txt): the first commit's lines that PasswordCheckViewModel.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of PasswordCheckViewModel.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 15e00707, 74f27d5d, 5ae1081d, 3dfaced0.
package app.passwordcheck
import app.analytics2.MessageState
import app.auth.AuthRepository
class PasswordCheckViewModel(
    private val passwordRepository: AuthRepository,
    private val analytics: DayBusinessHourDetailAnalytics,
) : ErrorHandlingViewModel(initialState = LoadedState(false, "")) {
    override suspend fun onError(
    ): Boolean {
        if (throwable is WrappedNetworkException) {
            val title = DeviceCompat.getAppContext().resources.getText(
            )
            val body = DeviceCompat.getAppContext().resources.getText(
            )
        } else return false
    }
}
class PasswordCheckViewModel(
    override suspend fun onError(
        currentState: UiState?
    }
}
