// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryInfoDialogFragment.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DeliveryInfoDialogFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 15e00707.
package fr.rallelix.mcdplus.ui.payment.delivery
class DeliveryInfoDialogFragment : ComposeBottomSheet() {
    private val binding by FragmentViewBindingDelegate(DialogDeliveryInfoBinding::class.java, this)
    private var cguAccepted: Boolean = false
}
