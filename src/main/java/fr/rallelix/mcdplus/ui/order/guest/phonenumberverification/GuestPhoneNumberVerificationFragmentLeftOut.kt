// Left out of the build (build/left-out.txt): the first commit's lines that GuestPhoneNumberVerificationFragment.kt
// no longer holds (13 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// GuestPhoneNumberVerificationFragment.kt edited so that it compiles (first while it waited to come in; then to come
// in, mended to the built base app.feature2.PhoneVerificationFragment: args, onEvent, isNewProspect, for job 42's
// phone check). The commits that changed the file give the proof for each: 859ec400, 3dfaced0.
package fr.rallelix.mcdplus.ui.order.guest.phonenumberverification
import guestphone.NavigateToNextOrderStepEvent
import guestphone.NavigateToPaymentRecapEvent
import orderstep.toNavDirection
class GuestPhoneNumberVerificationFragment : PhoneVerificationFragment() {
    private val args by navArgs<GuestPhoneNumberVerificationFragmentArgs>()
    /**
     * Rebuilt on each read. Only the phone number comes from the nav args, and this screen always
     * runs as a link-card journey.
     */
    override val vmArgs
        get() = PhoneVerificationArgs(
            args.phoneNumber,
            isLinkCardJourney = true
        )
    override fun onVMEvent(event: SerializableEvent) {
        when (event) {
            is NavigateToNextOrderStepEvent -> {
            }
            is NavigateToPaymentRecapEvent -> {
            }
        }
        super.onVMEvent(event)
    }
}
