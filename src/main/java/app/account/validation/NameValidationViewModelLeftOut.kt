// Left out of the build (build/left-out.txt): the first commit's lines that NameValidationViewModel.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// NameValidationViewModel.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 15e00707, 3dfaced0.
package app.account.validation
class NameValidationViewModel(
    private val customerRepository: UserProfileSync,
) : ViewModel() {
    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
