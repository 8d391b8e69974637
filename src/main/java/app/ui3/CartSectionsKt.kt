/*
 * Provides the cart screen's top header bar and its bottom summary block. CartSummary shows the
 * subtotal and a confirm button. CartHeader puts a title and back action in a HeaderBar and fills
 * the right slot with actions built from CartHeaderState. Both are stateless: values come in as
 * parameters and clicks go back through the callbacks.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.cart.CartHeaderActions
import app.cart.CartHeaderState
import app.message.sheet.PriceLine
import app.ui.components.HeaderBar
import app.ui.components.OutlinedActionButton
import com.md.mcdonalds.gomcdo.R

object CartSectionsKt {

    @JvmStatic
    @Composable
    fun CartSummary(
        total: Double,
        isEnabled: Boolean,
        showDetails: Boolean,
        onValidateCart: () -> Unit,
    ) {
        // Large padding is applied on the start, end and bottom only. The top gap comes from the
        // normal spacer inside the column.
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.large),
                end = dimensionResource(R.dimen.large),
                bottom = dimensionResource(R.dimen.large),
            ),
        ) {
            VerticalDimenSpacer(R.dimen.normal)

            // total is passed as a raw Double, and PriceLine formats it under the sub-total label.
            PriceLine(
                price = total,
                priceText = stringResource(R.string.sub_total),
                priceTextStyle = MaterialTheme.typography.subtitle1,
                modifier = Modifier.fillMaxWidth(),
            )

            VerticalDimenSpacer(R.dimen.small)

            // The spinner follows showDetails, and clicks are allowed only when isEnabled is true.
            OutlinedActionButton(
                label = stringResource(R.string.cart_recap_confirm_cart),
                modifier = Modifier.fillMaxWidth(),
                loading = showDetails,
                enabled = isEnabled,
                onClick = onValidateCart,
            )
        }
    }

    @JvmStatic
    @Composable
    fun CartHeader(
        title: String,
        header: CartHeaderState,
        onBack: () -> Unit,
    ) {
        // The header state is used only to build the right-side actions. The title and back
        // handler are passed on unchanged.
        HeaderBar(
            title = title,
            onBack = onBack,
            rightButton = {
                CartHeaderActions(header)
            },
        )
    }
}
