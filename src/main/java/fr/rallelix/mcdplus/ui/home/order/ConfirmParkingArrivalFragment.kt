/*
 * A dialog that asks the user to confirm arrival in the parking area for one order, identified by
 * the navigation argument orderRef. It reads the state of the home view model, picks the matching
 * order out of the loaded list and shows the arrival confirmation dialog for it. Confirming starts
 * the geofence-orders action for that order through the view model and then dismisses the dialog,
 * while closing only dismisses it.
 */
package fr.rallelix.mcdplus.ui.home.order

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.fragment.navArgs
import app.register.StatefulComposeDialog
import app.events3.SerializableUiState
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import app.home.actions.Loaded
import orderconfirm.OrderConfirmParkingArrivalState
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.order3.ConfirmParkingArrivalFragmentArgs
import app.ui3.ArrivalDialogsKt.ArrivalConfirmationDialog
import app.flow.GeofenceOrdersLambda

class ConfirmParkingArrivalFragment : StatefulComposeDialog() {

    private val args: ConfirmParkingArrivalFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so this dialog shares its state with the home screen that opened it.
     */
    override val viewModel: HomeViewModel by activityViewModel()

    override fun render(uiState: SerializableUiState) {
        // do nothing
    }

    @Composable
    override fun Screen() {
        var hasGeofencingPermissions by remember {
            mutableStateOf(false)
        }

        // Null when the state is not Loaded or when no order's ref equals args.orderRef. In either
        // case nothing is drawn below.
        val orderState = (state.value as? Loaded)?.let { loadedState ->
            loadedState.zenvaVanState.zenvaVan.find { it.order.ref == args.orderRef }?.let {
                OrderConfirmParkingArrivalState(
                    order = it.order,
                    isLoading = loadedState.isLoading,
                    hasGeofencingPermissions = loadedState.hasGeofencingPermissions,
                )
            }
        }

        orderState.let {
            if (it != null) {
                ArrivalConfirmationDialog(
                    it,
                    onConfirm = {
                        viewModel.launch { GeofenceOrdersLambda(viewModel, args.orderRef).invoke(null) }
                        dismiss()
                    },
                    onClose = ::dismiss,
                )
            }
        }

        LaunchedEffect(state.value, hasGeofencingPermissions) {
            (state.value as? Loaded)?.let { loadedState ->
                if (loadedState.hasGeofencingPermissions && !hasGeofencingPermissions) {
                    hasGeofencingPermissions = true
                }
            }
        }
    }
}
