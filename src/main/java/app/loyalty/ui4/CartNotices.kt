/*
 * Builds the cart's informational banners and the recap screen's top bar.
 * showRemovedProductsNotice and showOrderLimitMessage each turn a domain value into a localized
 * string and pass it to showNotice, which draws a divider above padded info text. Either function
 * draws nothing when no string results. showCartRecap wraps the recap content in a back top bar
 * with a close icon and passes its state and callbacks straight through.
 */
package app.loyalty.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cart.BaseCartParcelable
import app.cart.TooHighResult
import app.cart.TooLowResult
import app.cart3.CartRecapViewState
import app.events3.UiState
import app.lambda.LocalMaterialTheme
import app.richtext.infoMessage
import app.theme.SizeTokens
import app.trusteddevices.ScreenContentLambda
import app.ui.components.BackTopBar
import app.ui.components.Divider
import app.ui3.dimenToDp
import app.ui3.formatString
import app.ui3.quantityString
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.cart.CartEntry

object CartNotices {
    @Composable
    fun showRemovedProductsNotice(products: List<CartEntry>) {
        // Builds one or two format arguments. Removed entries A, B, C give the list "A, B" and
        // "C", joined with the default ", " separator. A single entry gives just "A". An empty
        // list gives null, so no notice is shown.
        val productsTitle = when {
            products.isEmpty() -> null
            products.size == 1 -> listOf((products.first() as CartEntry.Product).title)
            else -> listOf(
                products.dropLast(1).joinToString { it.title },
                (products.last() as CartEntry.Product).title
            )
        }
        productsTitle?.let { notice ->
            val titles = quantityString(R.plurals.hint_products_were_removed_from_cart, notice.size, *notice.toTypedArray())
            showNotice(titles)
        }
    }


    /**
     * Everything on screen besides the title, elevation and icon comes from ScreenContentLambda,
     * built from the recap state, the restaurant state and the two click callbacks. onBack is
     * handed to the bar together with the close icon resource.
     */
    @Composable
    fun showCartRecap(
        dalleBexRestaurantState: UiState,
        cartRecapViewState: CartRecapViewState,
        onBack: () -> Unit,
        onChooseDalleBexClick: () -> Unit,
        onOfferClick: (String) -> Unit
    ) {
        BackTopBar(
            title = string(R.string.your_cart_title),
            elevation = SizeTokens.ELEVATION_HIGH,
            iconRescCode = R.drawable.ic_close_24,
            onBack = onBack,
            content = (
                    ScreenContentLambda(
                        recapViewState = cartRecapViewState,
                        onOffersClick = onOfferClick,
                        dalleBexRestaurantState,
                        onChoiseEat = onChooseDalleBexClick
                    )
                    ),
        )
    }

    /**
     * The divider sits outside the padded inner column, so it is not indented. The small spacers
     * above and below the text set the banner's vertical padding.
     */
    @Composable
    fun showNotice(infoMessage: String) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
        ) {
            Divider()
            Column(modifier = Modifier
                .padding(horizontal = R.dimen.normal.dimenToDp),
            ) {
                Spacer(modifier = Modifier.height(R.dimen.small.dimenToDp))
                infoMessage(
                    textMsg = infoMessage,
                    modifier = Modifier.fillMaxWidth(),
                    style = LocalMaterialTheme.current.l
                )
                Spacer(modifier = Modifier.height(R.dimen.small.dimenToDp))
            }
        }
    }

    @Composable
    fun showOrderLimitMessage(limitCheckResult: BaseCartParcelable) {

        // Only TooHighResult and TooLowResult produce text, each formatted with its diff into the
        // matching max or min string. Any other BaseCartParcelable yields null, and nothing is
        // drawn.
        val orderLimitMessage =
            when (limitCheckResult) {
                is TooHighResult -> {
                    formatString(
                        R.string.order_above_max_limit,
                        limitCheckResult.diff
                    )
                }
                is TooLowResult -> {
                    formatString(
                        R.string.order_under_min_limit,
                        limitCheckResult.diff
                    )
                }
                else -> null
            }
        orderLimitMessage?.let {
            showNotice(it)
        }
    }
}
