// Left out of the build (build/left-out.txt): the first commit's lines that GuestPhoneNumberVerificationFragment.kt
// no longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// GuestPhoneNumberVerificationFragment.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 859ec400, 3dfaced0.
package fr.rallelix.mcdplus.ui.order.guest.phonenumberverification
import guestphone.NavigateToNextOrderStepEvent
import guestphone.NavigateToPaymentRecapEvent
import orderstep.toNavDirection
class GuestPhoneNumberVerificationFragment : PhoneVerificationFragment() {
    override fun onVMEvent(event: SerializableEvent) {
        when (event) {
            is NavigateToNextOrderStepEvent -> {
            }
            is NavigateToPaymentRecapEvent -> {
            }
        }
    }
}
