// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexAccountViewModel.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of DorneVexAccountViewModel.kt
// edited so that it compiles (it is in now): LoadingViewModel's state is its createState() (the state mended to
// the screen's info there), and the loader's parameter is named accountType.
package app.dornevex.account
class DorneVexAccountViewModel(
) : LoadingViewModel() {
    override val state = MutableStateFlow<DorneVexAccountDeletionInfo?>(null)

    init {
        viewModelScope.launch {
            (fetcher.loader as DorneVexAccountLoader).loadAccount(forceRefresh = false, type = account)
        }
    }
}
