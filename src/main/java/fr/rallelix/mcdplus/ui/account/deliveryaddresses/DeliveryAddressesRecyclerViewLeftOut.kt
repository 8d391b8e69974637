// Left out of the build (build/left-out.txt): the first commit's lines that the built
// DeliveryAddressesRecyclerView.kt no longer holds (1 line), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of DeliveryAddressesRecyclerView.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 65a6e232.
package fr.rallelix.mcdplus.ui.account.deliveryaddresses
constructor(context: Context, attrs: AttributeSet?) :
    EpoxyRecyclerView(context, attrs, 0) {
    override fun x0(): Boolean = false
}
