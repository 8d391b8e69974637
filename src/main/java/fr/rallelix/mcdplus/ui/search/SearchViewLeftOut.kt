// Left out of the build (build/left-out.txt): the first commit's lines that the built SearchView.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of SearchView.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: dfa3ae3b.
package fr.rallelix.mcdplus.ui.search
class SearchView @JvmOverloads constructor(
) : FrameLayout(context, attrs, 0) {
    fun setQueryListeners(onSubmit: (String) -> Unit, onChange: (String) -> Unit) {
    }
}
