/*
 * Wraps RewardCard into a product card with fixed promo settings, and sets up a lazy column padded
 * at the bottom by the current theme spacing.
 */
package app.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.FontCache

@Composable
fun ProductCard(
    description: String,
    productPrice: String,
    imageUrl: String,
    onItemClicked: () -> Unit,
) {
    // The price is shown as the call-to-action text, with the product count fixed at 4 and the
    // offer tag hidden.
    RewardCard(
        title = description,
        ctaText = productPrice,
        imageResource = OfferImageUrl(imageUrl),
        promoTheme = PromoTheme.PROMO,
        productCount = 4,
        showOfferTag = false,
        onItemClicked = onItemClicked,
    )
}

@Composable
fun ProductList(modifier: Modifier) {
    // Spacing values are read from the current composition, and only the large value is used here.
    val spacing = FontCache.cache.current
    LazyColumn(modifier = modifier.padding(bottom = spacing.large)) {
    }
}
