// Left out of the build (build/left-out.txt): the first commit's lines that FidelityConditionsFragment.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// FidelityConditionsFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 013fd68c, 3dfaced0.
package fr.rallelix.mcdplus.ui.fidelity.settings.conditions
import base.BaseFragment
import status.RestaurantStatus
class FidelityConditionsFragment :
    BaseFragment(R.layout.fragment_fidelity_conditions),
    InfoCallbacks {
    override val pages: List<Any> get() = listOf(cguViewModel)
}
