/*
 * Draws one row of a delivery address list with Compose: a full-width tappable column with an
 * icon, a title over the address text, a tinted trailing arrow and a divider below.
 * DeliveryAddressItem picks the text to show and passes it with the title to AddressText, which
 * stacks the two single-line texts. Spacing, colors and typography are read from the current theme
 * values. A separate helper tests a code point's Unicode general category against a fixed set.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import app.ui.components.Divider as ListDivider
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import theme.AppColors
import theme.AppSpacing
import app.theme.AppTypography

object  DeliveryAddressViews {

    @JvmStatic
    @Composable
    fun DeliveryAddressItem(
        address: DeliveryAddress, navigateToSaveOrEditAddress: (DeliveryAddress) -> Unit
    ) {
        // The click handler sits on the whole column, divider included, so a tap anywhere in the
        // row passes this same address to the caller's navigation callback.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { navigateToSaveOrEditAddress(address) }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppSpacing.current.horizontalPadding,
                        vertical = AppSpacing.current.verticalPadding
                    ),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.current.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = address.icon), contentDescription = address.title
                )
                // When value is null, the row shows the localized add-address string in place of a
                // blank line, so an empty slot reads as a prompt to add an address.
                AddressText(
                    address.title,
                    address.value?.fullAddress ?: stringResource(id = R.string.add_address)
                )
                // The weighted spacer takes all leftover width and pushes the arrow to the row's
                // end, whatever the length of the text.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow),
                    contentDescription = address.title,
                    colorFilter = ColorFilter.tint(AppColors.current.utility)
                )
            }
            ListDivider()
        }
    }



    @JvmStatic
    @Composable
    fun AddressText(title: String, text: String) {
        Column {
            Text(
                text = title,
                maxLines = 1,
                style = AppTypography.current.smallBody01
            )
            Text(
                text = text,
                maxLines = 1,
                style = AppTypography.current.smallBody02
            )
        }
    }

    // Connector, dash, start, end, initial quote, final quote and other punctuation
    @JvmStatic
    fun isPunctuationCodePoint(codePoint: Int): Boolean {
        // getType returns the code point's general category as an int. The return is true if that
        // int matches any of the seven listed category codes and false for any other category.
        val type = Character.getType(codePoint)
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }

}
