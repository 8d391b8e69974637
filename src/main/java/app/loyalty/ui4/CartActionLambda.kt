/*
 * Shows one cart error dialog picked by kind. Each kind casts owner to the error type it expects,
 * puts that type's data into the dialog text and passes onConfirm through as the dialog's confirm
 * action. uiState and changed are not read.
 */
package app.loyalty.ui4

import androidx.compose.runtime.Composer
import app.cart3.ErrorOutOfCapping
import app.cart3.OrderMaxAmountError
import app.cart3.ProductNotPurchasable
import app.events3.SerializableUiState
import app.events3.UiState
import app.ui3.StringResources
import app.vehicle.ErrorState
import app.vehicle.VehicleComposables
import com.md.mcdonalds.gomcdo.R

class CartActionLambda(
    val owner: SerializableUiState,
    val onConfirm: () -> Unit,
    val kind: Int,
) : Function3<UiState, Composer, Int, Unit> {
    override fun invoke(uiState: UiState, composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 needs owner to be a ProductNotPurchasable; any other pairing of kind and
            // owner fails at the cast.
            ACTION_UNAVAILABLE_PRODUCTS -> CartDialogs.UnavailableProductsDialog(
                (owner as ProductNotPurchasable).missingProducts,
                onConfirm, composer, 0,
            )
            // Kind 1 does not read owner, and the message is always formatted with 0.2.
            ACTION_ORDER_UNDER_MIN -> CartDialogs.ErrorMessageDialog(
                StringResources.formatString(R.string.order_under_min_limit, arrayOf(0.2), composer),
                onConfirm, composer, 0,
            )
            ACTION_ORDER_ABOVE_MAX -> {
                val maxAmount = (owner as OrderMaxAmountError).amount
                CartDialogs.ErrorMessageDialog(
                    StringResources.formatString(R.string.order_above_max_limit, arrayOf(maxAmount), composer),
                    onConfirm, composer, 0,
                )
            }
            ACTION_OUT_OF_CAPPING -> {
                val v = owner as ErrorOutOfCapping
                // displayableValues must hold at least two entries, or reading index 1 throws.
                CartDialogs.ErrorMessageDialog(
                    StringResources.formatString(R.string.order_out_of_capping, arrayOf(v.displayableValues[0], v.displayableValues[1]), composer),
                    onConfirm, composer, 0,
                )
            }
            else -> VehicleComposables.VehicleErrorDialog(
                (owner as ErrorState).message,
                onConfirm, composer, 0,
            )
        }
    }

    /**
     * Kinds outside 0 to 3 take the else branch, the vehicle error dialog, which requires owner to
     * be an ErrorState.
     */
    companion object {
        private const val ACTION_UNAVAILABLE_PRODUCTS = 0
        private const val ACTION_ORDER_UNDER_MIN = 1
        private const val ACTION_ORDER_ABOVE_MAX = 2
        private const val ACTION_OUT_OF_CAPPING = 3
    }
}
