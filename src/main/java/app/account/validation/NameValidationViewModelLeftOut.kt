// Left out of the build (build/left-out.txt): the first commit's lines that NameValidationViewModel.kt no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// NameValidationViewModel.kt edited while it waited to come in (15e00707, 3dfaced0), and the state it builds: its
// compiled form names it ValidationRules.Loaded/Initial, which exist nowhere, while the screen matches the same five
// fields as LoadedState (name, field type, button enabled, rules, loading); it now builds LoadedState.
package app.account.validation
class NameValidationViewModel(
    private val customerRepository: UserProfileSync,
) : ViewModel() {
    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val uiState: StateFlow<ValidationRules> = combine(nameState, isLoading) { name, loading ->
            initialValue = ValidationRules.Initial,
    fun createUiState(name: String?, isLoading: Boolean): ValidationRules.Loaded {
        return ValidationRules.Loaded(
            inputState = inputState,
            isValid = isValid,
            validationMap = validateName(name.orEmpty()),
    }
}
