// Left out of the build (build/left-out.txt): the first commit's lines that RegisterVerifyPhoneViewModel.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RegisterVerifyPhoneViewModel.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 15e00707, 3dfaced0.
package app.register2
class RegisterVerifyPhoneViewModel(
    private val analytics: AnalyticsTracker
) : ViewModel() {
    private val phoneNumberState: MutableStateFlow<String> = MutableStateFlow("")
}
