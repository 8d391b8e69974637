// Left out of the build (build/left-out.txt): the first commit's lines that the built LoadingViewModel.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: the state's type, a Boolean, fits
// neither subclass (WalletTokenViewModel's tokenState, DorneVexAccountViewModel's info) nor BooleanLambda kind 0,
// which pairs a nullable info with the loading flag: mended in place.
package app.viewmodel.base
abstract class LoadingViewModel : ViewModel() {
    abstract fun createState(): MutableStateFlow<Boolean>
}
