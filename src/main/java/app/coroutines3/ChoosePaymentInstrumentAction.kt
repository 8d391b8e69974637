/*
 * Loads a payment instrument for the main or supplementary slot, as chosen by kind, and hands each
 * emission to the matching collector. Because collectLatest is used, a newer value cancels an
 * unfinished collector call.
 */
package app.coroutines3

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import payment.instrument.ShowLoadingRequest
import payment.selection.LoadingState

class ChoosePaymentInstrumentAction(
    val model: InitialState,
    private val kind: Int
){

    suspend fun execute() = when(kind){
        Companion.MAIN -> {
            // This is read before the loading state overwrites the selection, because otherwise
            // the previous instrument could not be compared with the new ones.
            val activePaymentInstrument =
                model.selectionFlow.value.activeInstrument
            model.selectionFlow.update { LoadingState }
            model.loader.load(
                ShowLoadingRequest(false)
            ).collectLatest(
                ApplyMainPaymentInstrument(model,activePaymentInstrument)
            )
        }

        // Any kind other than MAIN loads the supplementary instrument
        else -> {
            model.loader.load(
                ShowLoadingRequest(true)
            ).collectLatest(
                ApplySupplementaryPaymentInstrument(model)
            )
        }
    }

    companion object{
        const val MAIN = 0
        const val SUPPLEMENTARY = 1
    }

}
