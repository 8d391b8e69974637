// Left out of the build (build/left-out.txt): the first commit's lines that CatalogDetailFragment.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of CatalogDetailFragment.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 775680de, 3dfaced0.
package fr.rallelix.mcdplus.ui.catalog.detail
import catalogdetail.CatalogDetailFragmentArgs
import catalogdetail.CatalogDetailScreen
class CatalogDetailFragment : ComposeScreenFragment() {
    private val args by navArgs<CatalogDetailFragmentArgs>()
}
