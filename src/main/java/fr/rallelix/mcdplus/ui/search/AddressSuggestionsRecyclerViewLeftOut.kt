// Left out of the build (build/left-out.txt): the first commit's lines that AddressSuggestionsRecyclerView.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// AddressSuggestionsRecyclerView.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: fa09f1c3.
package fr.rallelix.mcdplus.ui.search
class AddressSuggestionsRecyclerView(
) : EpoxyRecyclerView(context, attrs, 0) {
    override fun x0(): Boolean {
    }
}
