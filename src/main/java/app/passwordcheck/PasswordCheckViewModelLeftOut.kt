// Left out of the build (build/left-out.txt): the first commit's lines that PasswordCheckViewModel.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of PasswordCheckViewModel.kt
// edited so that it compiles (MessageState is alert's; the app context's getter and onError's state are the base's). The commits that changed the file give the proof for each:
// 15e00707, 74f27d5d, 5ae1081d, 3dfaced0.
package app.passwordcheck
import app.analytics2.MessageState
class PasswordCheckViewModel(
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
