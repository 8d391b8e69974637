// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyBarCodeFragment.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of LoyaltyBarCodeFragment.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 06ea4d1a, 3dfaced0.
package fr.rallelix.mcdplus.ui.loyalty
import app.MainActivity
import transitions.SharedAxisTransition
class LoyaltyBarCodeFragment : ComposeFragment(R.layout.fragment_enlarge_barcode) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enterTransition = SharedAxisTransition(2, true)
        exitTransition = SharedAxisTransition(2, true)
        reenterTransition = SharedAxisTransition(2, false)
        returnTransition = SharedAxisTransition(2, false)
    }
}
