// Left out of the build (build/left-out.txt): the first commit's lines that PaymentRecapFragment.kt no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentRecapFragment.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 06ea4d1a.
package fr.rallelix.mcdplus.ui.payment.recap
import transitions.SharedAxisTransition
class PaymentRecapFragment : ComposeScreenFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        enterTransition = SharedAxisTransition(animationDuration, true)
        exitTransition = SharedAxisTransition(animationDuration, true)
        reenterTransition = SharedAxisTransition(animationDuration, false)
        returnTransition = SharedAxisTransition(animationDuration, false)
    }
}
