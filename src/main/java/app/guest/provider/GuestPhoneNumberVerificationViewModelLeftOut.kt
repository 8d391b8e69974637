// Left out of the build (build/left-out.txt): the first commit's lines that GuestPhoneNumberVerificationViewModel.kt
// no longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// GuestPhoneNumberVerificationViewModel.kt edited so that it compiles (first while it waited to come in; then to come
// in: its phoneNumber is the built base app.feature2.RegisterVerifyPhoneViewModel's, for job 42's phone check). The
// commits that changed the file give the proof for each: 859ec400, 3dfaced0.
package app.guest.provider
import order.pods.AncvErrorCode
class GuestPhoneNumberVerificationViewModel(
    val phoneNumber: String,
) : RegisterVerifyPhoneViewModel(
) {
    suspend fun fetchNavigationStep() = repository
        .processStep(AncvErrorCode.GUEST_PHONE_NUMBER_VERIFICATION)
}
