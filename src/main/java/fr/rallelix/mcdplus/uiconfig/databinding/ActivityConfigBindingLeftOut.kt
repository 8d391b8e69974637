// Left out of the build (build/left-out.txt): the first commit's lines that the built ActivityConfigBinding.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ActivityConfigBinding.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.uiconfig.databinding
class ActivityConfigBinding private constructor(
) : ViewBinding {
    companion object {
        fun bind(view: View): ActivityConfigBinding {
            val configLoading: ProgressBar =
                }
            val configRecyclerView: CatalogRecyclerView =
                    R.id.config_recycler_view) as CatalogRecyclerView? ?: run {
                }
        }
    }
}
