// Left out of the build (build/left-out.txt): the first commit's lines that FidelityBarCodeFragment.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// FidelityBarCodeFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: e6b4e2c2, 013fd68c.
package fr.rallelix.mcdplus.ui.fidelity
import base.BaseFragment
import viewbinding.ViewBindingDelegate
class FidelityBarCodeFragment : BaseFragment(R.layout.fragment_enlarge_barcode) {
	private val binding: FragmentEnlargeBarcodeBinding by ViewBindingDelegate(
	)
	override val dataSources: List<DataSource>
}
