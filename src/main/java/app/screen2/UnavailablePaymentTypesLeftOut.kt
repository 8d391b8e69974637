// Left out of the build (build/left-out.txt): the first commit's lines that UnavailablePaymentTypes.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of UnavailablePaymentTypes.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// f06cadc2.
package app.screen2
data object UnavailablePaymentTypes : ScreenCategoryEvent(screenLabel = "Alerte mode de paiement non éligible", 7) {
}
