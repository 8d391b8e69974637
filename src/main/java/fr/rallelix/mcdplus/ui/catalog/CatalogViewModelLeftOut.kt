// Left out of the build (build/left-out.txt): the first commit's lines that CatalogViewModel.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CatalogViewModel.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: ca9a67ca,
// af85bccb, 74f27d5d, 3dfaced0.
package fr.rallelix.mcdplus.ui.catalog
import uievent.CatalogItem
import uievent.ErrorAlertState
class CatalogViewModel(
) : ViewModel() {
    suspend fun syncDeliveryLocality() {
        if (dalleBexProvider.currentDalleBex() == DalleBex.DELIVERY) {
        }
    }
}
