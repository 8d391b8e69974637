// Left out of the build (build/left-out.txt): the first commit's lines that AnimationBookingFragment.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// AnimationBookingFragment.kt edited so that it compiles (it is in now). The commits that changed the
// file give the proof for each: 15e00707.
package fr.rallelix.mcdplus.ui.animation.booking
class AnimationBookingFragment : StatefulComposeFragment(shareViewModel = false) {
    private val screenModel: RestaurantViewModel by lazy(LazyThreadSafetyMode.NONE) { RestaurantViewModel() }
}
class AnimationBookingFragment : StatefulComposeFragment(shareViewModel = false) {
    override fun getViewModel(): ErrorHandlingViewModel = screenModel
}
// The booking's payment section hands the instrument chosen so far, null before any choice (as the first commit's
// recap does, ActionRunner kind 25: the selection's active instrument); the reference checked it as non-null.
class AnimationBookingFragment : StatefulComposeFragment(shareViewModel = false) {
    private fun navigateToPaymentMethod(paymentInstrument: PaymentInstrument) {
    }
}
// The list (RestaurantsFragment.onStop) writes its choice, or null when none was made, on the entry it returns to once
// popped, the booking's own; the previous entry (the screen that opened the booking) is written by no one.
class AnimationBookingFragment : StatefulComposeFragment(shareViewModel = false) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Listens for a Restaurant stored under "RESTAURANT_RESULT" in the previous back-stack
        // entry, bound to that entry's lifecycle. With no previous entry, nothing is observed.
        findNavController().previousBackStackEntry?.let { entry ->
    }
}
