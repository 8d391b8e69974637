/*
 * Draws one row per cart recap entry, with a quantity selector at the start and the total price at
 * the end. Quantity changes go to CheckoutViewModel as PLUS or MINUS operations.
 * OfferEntriesBundleItem and ProductItem each adapt their entry to the shared QuantityStepper,
 * which owns the layout and the price display.
 */
package app.cart.action

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cart3.CheckoutViewModel
import app.message.sheet.PriceText
import app.ui3.QuantityStepperUtils
import app.ui3.dimenToDp
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.cart.CartEntry

@Composable
fun OfferEntriesBundleItem(bundle: CartEntry.OfferEntriesBundle, cartRecapViewModel: CheckoutViewModel, modifier: Modifier) {
    // The bundle omits enabled, so the stepper takes the default false, and maxQuantity caps it at
    // 1.
    QuantityStepper(
        modifier = modifier,
        quantity = bundle.quantity,
        maxQuantity = 1,
        totalPrice = bundle.totalPrice,
        onIncrement = {
            cartRecapViewModel.updateOfferEntriesBundle(bundle, Operator.PLUS)
        },
        onDecrement = {
            cartRecapViewModel.updateOfferEntriesBundle(bundle, Operator.MINUS)
        }
    )
}

@Composable
fun ProductItem(product: CartEntry.Product, cartRecapViewModel: CheckoutViewModel, modifier: Modifier) {
    // The stepper is enabled only when the product has no reward. A rewarded product passes a total
    // of 0.0 instead of its entry price.
    QuantityStepper(
        modifier = modifier,
        enabled = product.reward == null,
        quantity = product.quantity,
        totalPrice = if (product.reward != null) 0.0 else product.totalCartEntryPrice(),
        onIncrement = {
            cartRecapViewModel.updateProduct(product, Operator.PLUS)
        },
        onDecrement = {
            cartRecapViewModel.updateProduct(product, Operator.MINUS)
        }
    )
}

/**
 * enabled defaults to false, so callers must opt in. maxQuantity defaults to Int.MAX_VALUE, which
 * leaves no upper cap unless a caller sets one.
 */
@Composable
fun QuantityStepper(modifier: Modifier, enabled: Boolean = false, quantity: Int, maxQuantity: Int = Int.MAX_VALUE, totalPrice: Double, onIncrement: () -> Unit, onDecrement: () -> Unit) {
    // SpaceBetween across the full width pushes the selector to the start and the price to the
    // end.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // enabled, quantity and maxQuantity pass straight through, and the increment and decrement
        // callbacks fire from the selector.
        QuantityStepperUtils.QuantitySelector(enabled, quantity, maxQuantity, onIncrement, onDecrement)
        val textStyle = MaterialTheme.typography.titleSmall
        // freeText passes the localized free label to PriceText along with the total, which is 0.0
        // for rewarded products.
        PriceText(
            totalPrice,
            style = textStyle,
            modifier = Modifier.padding(dimenToDp(R.dimen.small)),
            freeText = string(R.string.free)
        )
    }
}
