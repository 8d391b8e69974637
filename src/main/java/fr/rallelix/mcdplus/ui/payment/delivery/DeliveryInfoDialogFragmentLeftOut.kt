// Left out of the build (build/left-out.txt): the first commit's lines that the built DeliveryInfoDialogFragment.kt
// no longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DeliveryInfoDialogFragment.kt edited so that it compiles (the commits that changed the file give the proof for
// each: 15e00707; getItems: the base's items is a property, NetworkResponse.items).
package fr.rallelix.mcdplus.ui.payment.delivery
class DeliveryInfoDialogFragment : ComposeBottomSheet() {
    override fun getItems(): List<Any> = emptyList()
    private val binding by FragmentViewBindingDelegate(DialogDeliveryInfoBinding::class.java, this)
    private var cguAccepted: Boolean = false
}
