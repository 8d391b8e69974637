// Left out of the build (build/left-out.txt): the first commit's lines that CatalogComposables.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of CatalogComposables.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 39c5c69a, 8766652f, 3dfaced0.
package app.catalog.ui2
import design.dimenToDp
import design.painterResource
import widgets.ScaffoldWithContent
