package app.delivery2

import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationSelectionFragment
import org.koin.core.parameter.parametersOf

/** Branch 0 supplies the view model parameters; any other branch submits the current search query. */
class LocationSelectionThunk(private val fragment: DeliveryLocationSelectionFragment, private val branch: Int) : Function0<Any?> {
    /**
     * Branch 0 hands the address first, then the offer, as positional parameters, so their order
     * must stay the same.
     */
    override fun invoke(): Any {
        when (branch) {
            0 -> {
                val args = fragment.args
                return parametersOf(args.deliveryAddress, args.offer)
            }
            else -> {
                // The query is read when this runs, so the text currently in the field is
                // submitted.
                fragment.viewModel.onNextClick(fragment.binding.searchView.binding.searchView.query.toString())
                return Unit
            }
        }
    }
}
