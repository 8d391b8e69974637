// Left out of the build (build/left-out.txt): the first commit's lines that AddressComponents.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of AddressComponents.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 39c5c69a,
// 0fdfa334.
package app.ui.viewmodel
object AddressComponents {
    fun renderPrediction(prediction: AutocompleteAddress2, referenceAddress: String, onClick: () -> Unit) {
        val predictionText by remember(prediction.description, referenceAddress) {
            derivedStateOf {
                buildAnnotatedString {
                    append(prediction.description)
                    val start = prediction.description.indexOf(referenceAddress, ignoreCase = true)
                }
            }
        }
    }
}
