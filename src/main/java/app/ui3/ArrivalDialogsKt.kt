/*
 * Shows a confirmation dialog for a parking-arrival order and provides a byte encoding for
 * nullable booleans. ArrivalConfirmationDialog decides whether anything is shown and hands the
 * dialog body to ReadyToGoContent. ReadyToGoContent renders explanatory texts, a payment info
 * message and a confirm button whose state comes from the arrival state. The byte helpers are a
 * matched pair: a value encoded by booleanToByte decodes back to the same value.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.banner.InfoMessage
import orderconfirm.OrderConfirmParkingArrivalState
import app.ui.components.ModalDialog
import app.ui.components.OutlinedActionButton
import com.md.mcdonalds.gomcdo.R

object ArrivalDialogsKt {

    @JvmStatic
    @Composable
    fun ArrivalConfirmationDialog(
        arrival: OrderConfirmParkingArrivalState,
        onConfirm: () -> Unit,
        onClose: () -> Unit,
    ) {
        // For geofencing orders, onClose is called once from an effect and the dialog below
        // is not emitted.
        if (arrival.order.isGeofencing) {
            // Keyed on Unit, so onClose runs once when this branch enters composition, not on
            // every recomposition. Calling it directly in the composable body would be a side
            // effect during composition.
            LaunchedEffect(Unit) {
                onClose()
            }
            // Returning here keeps ModalDialog from being emitted for geofencing orders.
            return
        }
        // Dismissing the dialog by tapping outside or pressing back goes to the same onClose as
        // the geofencing path.
        ModalDialog(
            onDismiss = onClose,
        ) {
            ReadyToGoContent(arrival, onConfirm)
        }
    }

    @JvmStatic
    @Composable
    fun ReadyToGoContent(
        arrival: OrderConfirmParkingArrivalState,
        onConfirm: () -> Unit,
    ) {
        Column {
            Text(
                text = stringResource(R.string.are_you_ready_to_go_to_restaurant),
                style = MaterialTheme.typography.h3,
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))

            Text(
                text = stringResource(R.string.click_and_ready_parking_arrival_confirmation_explanation),
                style = MaterialTheme.typography.body1,
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))

            InfoMessage(
                text = stringResource(R.string.click_and_ready_parking_order_launch_payment_information),
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.huge)))

            // Confirm is disabled until the state reports geofencing permissions and shows a
            // spinner while arrival.isLoading is true. The click goes straight to onConfirm.
            OutlinedActionButton(
                label = stringResource(R.string.all_confirm),
                enabled = arrival.hasGeofencingPermissions,
                loading = arrival.isLoading,
                modifier = Modifier.fillMaxWidth(),
                onClick = onConfirm,
            )
        }
    }

    // Encodes a nullable boolean as -1 (null), 0 (false) or 1 (true)
    @JvmStatic
    fun booleanToByte(value: Boolean?): Byte {
        if (value != null) {
            if (!value) {
                return 0
            }
            return 1
        }
        return -1
    }

    /**
     * Reverses booleanToByte: 0 gives false, 1 gives true, and every other byte gives null, so -1
     * and also 5 both become null.
     */
    @JvmStatic
    fun byteToBoolean(value: Byte): Boolean? {
        if (value.toInt() != 0) {
            if (value.toInt() != 1) {
                return null
            }
            return true
        }
        return false
    }
}
