// Left out of the build (build/left-out.txt): the first commit's lines that CatalogOffersFragment.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of CatalogOffersFragment.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 3dfaced0.
package fr.rallelix.mcdplus.ui.catalog.offers.catalog
import transitions.setupSharedElementTransition
import viewmodel.BaseViewModel
