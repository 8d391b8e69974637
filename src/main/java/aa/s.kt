package aa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui2.DeliveryAddressViews
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress

/**
 * Compiled content lambda of a LazyColumn, told apart by [kind]. Its one creator is RestaurantHoursUi.DayHoursList
 * (kind 29: the delivery addresses list), which remembers it keyed on the three values it captures.
 */
class s(
    private val items: List<Any>,
    private val navigateToSaveOrEditAddress: (Any?) -> Unit,
    private val openAccountFaq: () -> Unit,
    private val kind: Int
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            29 -> {
                // One row per saved or empty address slot; a click opens that address's save or edit screen.
                scope.items(items) { address ->
                    DeliveryAddressViews.DeliveryAddressItem(address as DeliveryAddress, navigateToSaveOrEditAddress)
                }
                // Inferred: the list also receives the account FAQ opener, and nothing else on the screen uses it,
                // so it ends with one entry that opens the FAQ. Its text and look exist nowhere in the first
                // commit: a plain clickable line of text.
                scope.item {
                    Text(
                        text = stringResource(R.string.delivery_addresses_faq),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { openAccountFaq() }
                            .padding(dimensionResource(R.dimen.normal))
                    )
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
