// Left out of the build (build/left-out.txt): the first commit's lines that FidelityHistoryFragment.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// FidelityHistoryFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 3ffbf918, 013fd68c, 3dfaced0.
package fr.rallelix.mcdplus.ui.fidelity.history
import base.BaseFragment
import extensions.observeState
import viewbinding.FragmentViewBindingDelegate
class FidelityHistoryFragment :
    BaseFragment(R.layout.fragment_fidelity_history) {
}
