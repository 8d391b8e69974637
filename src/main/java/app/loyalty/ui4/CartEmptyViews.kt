/*
 * Renders the empty-cart screen: a message block with an illustration and two lines of text at the
 * top, and a footer below it. The footer always has a back-to-catalog button and adds a suggested
 * product card only when a suggestion is supplied. showEmptyCart builds the screen and delegates
 * the footer to showCartFooter. It forwards the suggestion and both callbacks unchanged, so the
 * caller owns all navigation and click handling.
 */
package app.loyalty.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.delivery.ui.ComposeLambda
import app.lambda.LocalMaterialTheme
import app.ui.components.showTextButton
import app.ui3.ProductCard
import app.ui3.dimenToDp
import app.ui3.string
import com.md.mcdonalds.gomcdo.R

object CartEmptyViews {
    /**
     * Because this is a property of an object, it is created once, when CartEmptyViews is first
     * accessed, and every caller shares it.
     */
    val emptyCartContent = ComposeLambda(17)

    /**
     * The button is always drawn first. With a null suggestedProduct the footer is only that
     * button, with no spacer or card after it.
     */
    @Composable
    fun showCartFooter(
        suggestedProduct: CartTips?,
        onBackCatalog: () -> Unit,
        onItemClicked: () -> Unit
    ) {
        Column(
            modifier = Modifier,
        ) {
            showTextButton(
                text = string(R.string.back_to_catalog),
                modifier = Modifier.fillMaxWidth(),
                onClick = onBackCatalog
            )
            suggestedProduct?.let {
                Spacer(modifier = Modifier.height(R.dimen.large.dimenToDp))
                // The card reads title, price and image from the suggestion. onItemClicked takes
                // no argument, so the caller must already know which product was suggested.
                ProductCard(
                    productTitle = suggestedProduct.description,
                    productPriceRaw = suggestedProduct.productPrice,
                    productImage = suggestedProduct.imageUrl,
                    onItemClicked = onItemClicked
                )
            }
        }
    }

    /**
     * SpaceBetween pushes the message block to the top and the footer to the bottom whenever the
     * outer column has spare height.
     */
    @Composable
    fun showEmptyCart(
        suggestedProduct: CartTips?,
        onBackCatalog: () -> Unit,
        onItemClicked: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(R.dimen.large.dimenToDp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Spacer(modifier = Modifier.height(R.dimen.large.dimenToDp))
                // weight applies within the inner column, so the image takes the height left over
                // after the fixed spacers and texts. Its null contentDescription makes
                // accessibility services skip it.
                Image(
                    painter = painterResource(id = R.drawable.ic_empty_cart),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(2.5f)
                )
                Spacer(modifier = Modifier.height(R.dimen.normal.dimenToDp))
                Text(
                    text = string(R.string.empty_cart),
                    style = LocalMaterialTheme.current.b,
                )
                Text(
                    text = string(R.string.add_product_empty_cart),
                    style = LocalMaterialTheme.current.i,
                )
            }
            Spacer(modifier = Modifier.height(R.dimen.large.dimenToDp))

            // The footer gets the same arguments as this screen, so it behaves exactly as when
            // showCartFooter is called on its own.
            showCartFooter(suggestedProduct, onBackCatalog, onItemClicked)
        }
    }
}
