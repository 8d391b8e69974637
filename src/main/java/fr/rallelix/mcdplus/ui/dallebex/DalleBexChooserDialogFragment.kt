/*
 * Lets the user pick an eat type in a card dialog and passes the choice on according to the
 * chooser mode from the navigation arguments. In basic mode the choice goes back to the caller as
 * a fragment result. In new-order mode it leads straight into the delivery, restaurant or SAT
 * ordering flow. The resultPending flag links selection and teardown: every selection clears it,
 * and a destroy that still finds it set reports a null result, so the caller learns the dialog
 * closed without a choice.
 */
package fr.rallelix.mcdplus.ui.dallebex

import analytics.ScreenViewEvent
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.StatefulComposeDialog
import com.md.mcdonalds.gomcdo.R
import components.showCardDialog
import app.di6.NavigateToDeliverySelection
import app.delivery.cgu.showDeliveryCguSheet
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu
import app.renlato.BasicDalleBexChooserMode
import app.renlato.DalleBexChooserDialogFragmentArgs
import app.renlato.DalleBexViewModel
import app.renlato.NewOrderDalleBexChooserMode
import app.renlato.SelectionConfirmed
import app.events3.SerializableUiState
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.delivery.detail.AddEditMode
import app.order.RecapHolder
import app.order.Reorder
import app.ui2.createRestaurantsState
import app.navigation.actions.DefaultOrderMode
import app.navigation.actions.ReorderOrderMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class DalleBexChooserDialogFragment : StatefulComposeDialog() {

    private val args: DalleBexChooserDialogFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so the chooser state is shared with that activity's other
     * screens; the chooser mode is passed in as its Koin parameter.
     */
    override val viewModel by activityViewModel<DalleBexViewModel> {
        parametersOf(args.dalleBexChooserMode)
    }

    private val recapHolder by inject<RecapHolder>()

    /**
     * Stays true until a selection is made; onDestroy reads it to decide whether to report an
     * empty result.
     */
    private var resultPending = true

    override fun render(uiState: SerializableUiState) {
        // Events are not handled here
    }

    @Composable
    override fun Screen() {
        showCardDialog(onClose = this::dismiss) {
            // The content receives both callbacks: a plain selection, and the delivery terms path
            // that ends in the same selection.
            DalleBexChooserContent(viewModel, ::onDalleBexSelected, ::onDisplayDeliveryCgu)
        }
    }

    fun onDalleBexSelected(dalleBex: DalleBex) {
        // Cleared before any navigation, so the destroy that follows a selection does not also
        // post a null result.
        resultPending = false
        when (val mode = args.dalleBexChooserMode) {
            is BasicDalleBexChooserMode -> {
                // Send back the selected eat type
                // (and, under the key that showDalleBexChooser's listener reads, the confirmed selection)
                findNavController().navigateUp()
                setFragmentResult(
                    EAT_TYPE_REQUEST_KEY,
                    bundleOf(EAT_TYPE_RESULT_KEY to dalleBex)
                        .apply { putParcelable(EAT_TYPE_REQUEST_KEY, SelectionConfirmed(dalleBex)) }
                )
            }
            is NewOrderDalleBexChooserMode -> {
                val navController = findNavController()
                // SAT skips the generic navigation below. Its own navigator is told whether this
                // is a reorder, carrying the order from a Reorder action, or a default order.
                if (dalleBex == DalleBex.SAT) {
                    recapHolder.satOrderNavigator.navigate(
                        navController,
                        (recapHolder.orderAction as? Reorder)?.let { ReorderOrderMode(it.order) } ?: DefaultOrderMode
                    )
                    return
                }
                val action: NavDirections = when (dalleBex) {
                    DalleBex.DELIVERY -> NavigateToDeliverySelection(AddEditMode.UNKNOWN)
                    else -> createRestaurantsState(recapHolder.orderAction, mode.isFavoriteRestaurant)
                }
                // Pops up to and including restaurantsFragment, then pushes the destination. With
                // single-top off, a new instance is created even if the same destination is
                // already on top.
                navController.navigate(action, NavOptions.Builder()
                    .setLaunchSingleTop(false)
                    .setPopUpTo(R.id.restaurantsFragment, true)
                    .build())
            }
        }
    }

    /**
     * Delivery at a restaurant whose partner's terms are still to be accepted: the terms sheet opens, and its answer
     * goes on with delivery as [onDalleBexSelected] does. Written: the first commit's other chooser content hands the
     * event to a member of this name, held nowhere; DeliveryCguHelper's showDeliveryCguSheet opens the sheet.
     */
    fun onDisplayDeliveryCgu(deliveryCgu: DeliveryCgu) {
        showDeliveryCguSheet(deliveryCgu, onValidate = { onDalleBexSelected(DalleBex.DELIVERY) }, resultGenerator = null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed without a selection
        if (resultPending && activity?.isChangingConfigurations != true) {
            setFragmentResult(
                EAT_TYPE_REQUEST_KEY,
                bundleOf(EAT_TYPE_RESULT_KEY to null)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume with the session's current restaurant id, or an empty id when
        // none is set.
        viewModel.tracker.track(ScreenViewEvent(viewModel.restaurantSession.currentRestaurantId() ?: ""))
    }

    companion object {
        /**
         * Request key for the fragment result; in basic mode it is also the bundle key of the
         * SelectionConfirmed entry.
         */
        const val EAT_TYPE_REQUEST_KEY = "EAT_TYPE_REQUEST_KEY"
        const val EAT_TYPE_RESULT_KEY = "EAT_TYPE_RESULT"
    }
}
