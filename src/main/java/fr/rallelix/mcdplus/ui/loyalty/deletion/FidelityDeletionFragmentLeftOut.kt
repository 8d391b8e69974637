// Left out of the build (build/left-out.txt): the first commit's lines that FidelityDeletionFragment.kt no longer
// holds (1 line), moved here unchanged, in the declaration it stood in. Why: the built StatefulComposeFragment takes
// no type argument (its view model is the abstract member the fragment overrides).
package fr.rallelix.mcdplus.ui.loyalty.deletion
class FidelityDeletionFragment: StatefulComposeFragment<FidelityDeletionViewModel>(false) {
}
