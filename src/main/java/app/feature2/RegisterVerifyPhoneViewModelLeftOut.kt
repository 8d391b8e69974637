// Left out of the build (build/left-out.txt): the first commit's lines that RegisterVerifyPhoneViewModel.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RegisterVerifyPhoneViewModel.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 15e00707, 3dfaced0.
package app.feature2
open class RegisterVerifyPhoneViewModel(
    private val authRepository: AddressCheckUseCase,
    private val analytics: EnrollUseCase,
    private val resourceProvider: AnalyticsTracker,
) : ErrorHandlingViewModel<RegisterVerifyPhoneState>(
) {
    private val codeState = mutableStateOf("")
}
open class RegisterVerifyPhoneViewModel(
) : ErrorHandlingViewModel<RegisterVerifyPhoneState>(
    override suspend fun onError(e: Exception, state: RegisterVerifyPhoneState): Boolean {
    }
}
open class RegisterVerifyPhoneViewModel(
) : ErrorHandlingViewModel<RegisterVerifyPhoneState>(
    savedState = savedState,
}
}
