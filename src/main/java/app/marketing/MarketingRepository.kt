package app.marketing

import app.di4.Failure
import app.di4.Result2
import app.di4.Success
import marketing.MarketingOperation
import marketing.MarketingSource

/**
 * The marketing operations that the order's marketing step shows (app.consent2's load: loadSelection's Success
 * becomes the view model's selection, a Failure ends the step). Written from that caller: no file holds it. It
 * loads through the order steps' MarketingSource, the operations the backend requires for the cart, fresh each
 * time.
 */
class MarketingRepository(private val source: MarketingSource) {

    suspend fun loadSelection(): Result2<MarketingSelection> =
        when (val result = source.loadMarketing(true)) {
            is Success -> Success(MarketingSelection(result.value.filterIsInstance<MarketingOperation>()))
            is Failure -> result
        }
}

/** The operations of one marketing step (ConsentViewModel.selectedOperation). Written: no file holds it. */
data class MarketingSelection(val operations: List<MarketingOperation>)
