// Left out of the build (build/left-out.txt): the first commit's lines that WalletTokenViewModel.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of WalletTokenViewModel.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b62ef267.
package app.wallet.card
class WalletTokenViewModel(
) : LoadingViewModel() {
    val tokenState = MutableStateFlow<Result2?>(null)
}
