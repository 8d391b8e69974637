// Left out of the build (build/left-out.txt): the first commit's lines that ChoiceSectionRecyclerView.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// ChoiceSectionRecyclerView.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: fa09f1c3.
package fr.rallelix.mcdplus.ui.product.recap.view
class ChoiceSectionRecyclerView(
) : EpoxyRecyclerView(context, attrs, 0), KoinComponent {
    override fun x0(): Boolean = false
}
