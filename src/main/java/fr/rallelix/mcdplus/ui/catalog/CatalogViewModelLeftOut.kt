// Left out of the build (build/left-out.txt): the first commit's lines that CatalogViewModel.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: lines of CatalogViewModel.kt edited so that it
// compiles (it is built): loadCatalog's two launches whose lambdas exist nowhere (comment at the site), and lines
// edited earlier. The commits that changed the file give the proof for each: ca9a67ca,
// af85bccb, 74f27d5d, 3dfaced0.
package fr.rallelix.mcdplus.ui.catalog
import uievent.CatalogItem
import uievent.ErrorAlertState
import instruments.ActiveInstrumentLoader
class CatalogViewModel(
) : ViewModel() {
    suspend fun syncDeliveryLocality() {
        if (dalleBexProvider.currentDalleBex() == DalleBex.DELIVERY) {
        }
    }
    // Two launches of loadCatalog whose lambdas exist nowhere: instruments.ActiveInstrumentLoader(14, this, null,
    // false) is another lambda than data.restaurant.ActiveInstrumentLoader(int) (a Function0), and
    // CatalogLoadLambda's kind 1 has no body anywhere (the written CatalogLoadLambda holds kind 0 only).
    fun loadCatalog() {
        try {
            loadingJob = viewModelScope.launch {
            }
            viewModelScope.launch(block = ActiveInstrumentLoader(14, this, null, false))
            viewModelScope.launch(block = CatalogLoadLambda(this, null, 1))
        }
    }
}
