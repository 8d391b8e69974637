// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyFragment.kt no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LoyaltyFragment.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 8a3c1201,
// ff8f49c6, 15e00707, 06ea4d1a, 3dfaced0.
package fr.rallelix.mcdplus.ui.loyalty
import app.MainActivity
import common.setFragmentResultListener
import extensions.navController
import fr.rallelix.mcdplus.domain.loyalty.model.Program
import loyalty.LoyaltyViewModel
class LoyaltyFragment : ComposeScreenFragment() {
    private val navArgs by navArgs<LoyaltyFragmentArgs>()
    override fun onResume() {
        loyaltyViewModel.screenTracking.track(LoyaltyScreen)
    }
    override fun Screen() {
        val navController = navController()
    }
}
