package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.md.mcdonalds.gomcdo.R
import formatting.formatPrice as priceText

// Written for PaymentValidationFragment's two calls in this package.

/** A screen section's title (the order history's SectionTitle, for a text already resolved). */
@Composable
fun SectionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen.large),
            vertical = dimensionResource(R.dimen.normal),
        ),
        style = MaterialTheme.typography.h3,
    )
}

/** An amount in euros as the app shows prices (formatting.formatPrice). */
fun Double.formatPrice(): String = priceText()
