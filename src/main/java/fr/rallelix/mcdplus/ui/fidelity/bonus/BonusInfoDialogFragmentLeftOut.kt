// Left out of the build (build/left-out.txt): the first commit's lines that BonusInfoDialogFragment.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// BonusInfoDialogFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 25713d93, 3dfaced0.
package fr.rallelix.mcdplus.ui.fidelity.bonus
import k3.HtmlUtils
import sm.FragmentViewBindingDelegate
class BonusInfoDialogFragment : BaseDialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.bonus.let {
            binding.legalTextView.text = HtmlUtils.fromHtml(it.legal, 63)
        }
    }
}
