// Left out of the build (build/left-out.txt): the first commit's lines that
// GuestPhoneNumberVerificationViewModel.kt no longer holds (2 lines), moved here unchanged, in the declarations
// they stood in. Why: lines of GuestPhoneNumberVerificationViewModel.kt edited while it waits to come in (it is
// left out too). The commits that changed the file give the proof for each: 859ec400, 3dfaced0.
package app.guest.provider
import order.pods.AncvErrorCode
class GuestPhoneNumberVerificationViewModel(
) : RegisterVerifyPhoneViewModel(
) {
    suspend fun fetchNavigationStep() = repository
        .processStep(AncvErrorCode.GUEST_PHONE_NUMBER_VERIFICATION)
}
