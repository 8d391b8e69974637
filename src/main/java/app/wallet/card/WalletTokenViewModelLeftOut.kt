// Left out of the build (build/left-out.txt): the first commit's lines that WalletTokenViewModel.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: the state's type, edited while it waited to
// come in (b62ef267); and the init's load(), the card's deletion, run as the screen opened (the card's lookup,
// dataSource, was read nowhere): mended in place, the init loads the card's info.
package app.wallet.card
class WalletTokenViewModel(
) : LoadingViewModel() {
    val tokenState = MutableStateFlow<Result2?>(null)
    init {
        viewModelScope.launch {
            load()
        }
    }
}
