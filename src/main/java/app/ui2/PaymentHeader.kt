/*
 * Renders a payment header: a caption-styled title, a large spacer and a fixed subtitle string,
 * stacked in a column. The abstract class's companion exposes the same composable as a static
 * method for Java callers. A string helper lower-cases text and turns spaces into underscores.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui3.DimenResources.spacer as Spacer
import com.md.mcdonalds.gomcdo.R
import java.util.Locale
import theme.LocalAppSpacing
import theme.LocalAppTypography

abstract class PaymentHeader {
    abstract fun perform()

    companion object {
        /** The header under the name Java calls it by (PaymentHeader.paymentHeader: PaymentInProgressContent). */
        @JvmStatic
        @Composable
        fun paymentHeader(title: String) = app.ui2.paymentHeader(title)
    }
}

@Composable
fun paymentHeader(
    title: String,
) {
    Column {
        Text(
            text = title,
            style = LocalAppTypography.current.caption,
        )
        Spacer(size = LocalAppSpacing.current.large)
        Text(
            text = stringResource(R.string.ancv_payment_subtitle),
            style = LocalAppTypography.current.smallBody02,
        )
    }
}

/**
 * Only the space character is replaced, so tabs and other whitespace remain; lowercasing uses the
 * device locale. For example, "Order Now" becomes "order_now".
 */
fun String.toSnakeCase(): String = this.lowercase(Locale.getDefault()).replace(' ', '_', ignoreCase = true)
