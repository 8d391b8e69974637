// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyBarCodeFragment.kt no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of LoyaltyBarCodeFragment.kt
// edited so that it compiles (the transitions now name the library's MaterialSharedAxis), and lazyItems: a
// LoadLoyaltyComposableUseCase injected lazily and never read (the class exists nowhere, and nothing shows its
// work; the hub's LoyaltyFragment lost the same line for the same reason). The commits that changed the file give
// the proof for each: 06ea4d1a, 3dfaced0.
package fr.rallelix.mcdplus.ui.loyalty
import app.MainActivity
import transitions.SharedAxisTransition
class LoyaltyBarCodeFragment : ComposeFragment(R.layout.fragment_enlarge_barcode) {
    private val lazyItems: LoadLoyaltyComposableUseCase by inject()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enterTransition = SharedAxisTransition(2, true)
        exitTransition = SharedAxisTransition(2, true)
        reenterTransition = SharedAxisTransition(2, false)
        returnTransition = SharedAxisTransition(2, false)
    }
}
