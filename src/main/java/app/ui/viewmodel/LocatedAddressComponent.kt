/*
 * Draws a tappable row for the address found from the device location, with its header switching
 * between the address, a loading message and a location-disabled message. The header choice and
 * the hint line below both read the same two inputs. A non-blank address always wins, and the hint
 * with the activate-location link appears only when there is no address and nothing is loading.
 * The whole column, hint included, fires the one click callback.
 */
package app.ui.viewmodel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.loading.LoadingIndicator
import app.richtext.labelContent
import app.spacer.Gap
import app.ui2.AppTheme
import com.md.mcdonalds.gomcdo.R

object LocatedAddressComponent {
    /**
     * Used as the loading indicator's size of 20 dp.
     */
    val spacerHeight = 20.dp

    @Composable
    fun renderLocatedAddress(
        address: String?,
        isLoading: Boolean,
        onClick: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(
                    horizontal = AppTheme.spacing.large,
                    vertical = AppTheme.spacing.medium
                )
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The order of cases sets priority: "Main St" with isLoading true still shows the
                // address. Null or blank text such as "  " falls through to the loading message,
                // or to the disabled message when not loading.
                val header = when {
                    !address.isNullOrBlank() -> address
                    isLoading -> stringResource(R.string.delivery_address_located_loading)
                    else -> stringResource(R.string.delivery_address_located_location_disabled)
                }

                labelContent(
                    text = header,
                    textStyle = AppTheme.typography.body1Bold,
                    modifier = Modifier.weight(1f),
                    iconPadding = AppTheme.spacing.small,
                    iconRes = R.drawable.ic_location,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The indicator shows whenever loading is true, even beside an address already
                // found.
                if (isLoading) {
                    Gap(AppTheme.spacing.medium)
                    LoadingIndicator(size = spacerHeight)
                }
            }

            // This condition mirrors the header's else branch, so the link only accompanies the
            // location-disabled message.
            if (address.isNullOrBlank() && !isLoading) {
                Gap(AppTheme.spacing.xSmall)
                Text(
                    text = stringResource(R.string.delivery_address_located_activate_location),
                    color = AppTheme.colors.text.action,
                    style = AppTheme.typography.link
                )
            }
        }
    }
}
