/*
 * Builds the fee details panel: a section title, an optional service fee row, a delivery fee row
 * and a full-width button, with FeeRow drawing each title above its description. The panel never
 * closes itself; the button only calls the caller's close callback.
 */
@file:JvmName("FeesAndKeyDispatch")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.cart.CartChoice
import app.theme.LocalAppTypography
import app.ui.components.PrimaryButton
import app.ui3.VerticalSpacer
import com.md.mcdonalds.gomcdo.R

@Composable
fun FeeRow(title: String, description: String) {
    Column {
        Text(
            text = title,
            fontWeight = FontWeight.Thin,
            style = LocalAppTypography.current.itemTitle
        )
        VerticalSpacer(R.dimen.small)
        Text(
            text = description,
            style = LocalAppTypography.current.itemBody
        )
    }
}

@Composable
@Suppress("MagicNumber")
fun FeesDetailsSheet(serviceFeeCents: Double?, close: () -> Unit) {
    Column {
        Text(
            text = stringResource(R.string.your_fees_details),
            style = LocalAppTypography.current.sectionTitle
        )

        // When serviceFeeCents is null, both the service fee row and the spacer before it are
        // skipped, so the delivery row follows the title directly.
        @Suppress("MagicNumber")
        serviceFeeCents?.let {
            VerticalSpacer(R.dimen.normal)
            FeeRow(
                title = stringResource(R.string.service_fees),
                description = stringResource(
                    R.string.service_fees_description,
                    serviceFeeCents.formatCurrency()
                )
            )
        }
        // This spacer is always drawn, so the delivery row stays apart from whatever comes before
        // it, whether or not the service fee row is shown.
        @Suppress("MagicNumber")
        VerticalSpacer(R.dimen.normal)
        FeeRow(
            title = stringResource(R.string.delivery_fees),
            description = stringResource(R.string.delivery_fees_description)
        )
        VerticalSpacer(R.dimen.huge)
        // The button is always enabled.
        PrimaryButton(
            text = stringResource(R.string.understood),
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            onClick = close
        )
    }
}
