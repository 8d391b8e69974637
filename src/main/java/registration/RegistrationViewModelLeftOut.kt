// Left out of the build (build/left-out.txt): the first commit's lines that RegistrationViewModel.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of RegistrationViewModel.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// e6cd55b0, 15e00707.
package registration
internal class RegistrationViewModel
    constructor(
        private val userFormRepository: UserFormRepository,
        private val configProvider: ConfigProvider,
        private val registrationService: RegistrationService,
    ) : ViewModel() {
    }
