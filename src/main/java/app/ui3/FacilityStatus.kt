/*
 * Renders one restaurant facility as an open/closed icon followed by a text label, plus a confirm
 * button for registering a favorite restaurant. FacilityStatusItem picks the label from the status
 * type: ServiceAvailable gives the plain label, and TimedStatus may give a detailed label with an
 * hour and minute. Both fall back to facilityTypeLabel from the same package.
 * FavoriteRestaurantDialog draws its button only for a RegisterFavoriteRestaurantState and takes
 * the enabled and loading flags from it.
 */
package app.ui3

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import designsystem.showTextButton
import facilitystatus.ServiceAvailable
import facilitystatus.TimedStatus
import app.ui.navigation.RegisterFavoriteRestaurantState
import fr.rallelix.mcdplus.domain.restaurant.model.FacilityType
import app.events3.UiState

@Composable
fun FacilityStatusItem(
    facilityType: FacilityType,
    isOpen: Boolean,
    status: OpeningStatus?
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(if (isOpen) R.drawable.ic_form_valid else R.drawable.ic_form_invalid),
            contentDescription = null,
            modifier = Modifier.testTag("restaurantFacilityIsOpen:$facilityType:$isOpen")
        )
        spacer(R.dimen.thin)
        // Any status that is neither ServiceAvailable nor TimedStatus, null included, reaches the
        // else branch and throws NoWhenBranchMatchedException. For ServiceAvailable, delivery uses
        // the eat_type_delivery string instead of its facility label.
        val label = when (status) {
            is ServiceAvailable -> if (facilityType == FacilityType.DELIVERY) stringResource(R.string.eat_type_delivery) else facilityType.facilityTypeLabel()
            is TimedStatus -> {
                val time = status.time
                @StringRes val detailedLabelRes: Int? = when (facilityType) {
                    FacilityType.DELIVERY -> R.string.facility_delivery_detailed
                    FacilityType.CLICK_AND_COLLECT_ON_SITE -> R.string.facility_sale_service_detailed
                    FacilityType.CLICK_AND_COLLECT_TAKE_AWAY -> R.string.eat_type_click_and_collect_detailed
                    FacilityType.TABLE_SERVICE -> R.string.facility_table_service_detailed
                    else -> null
                }
                // The detailed text needs all three of an open facility, a type with a detailed
                // string and a time. For example, an open TABLE_SERVICE with time 14:05 passes 14
                // and 5 as format arguments, while a closed one or a TAKE_AWAY shows only the
                // plain label.
                if (isOpen && detailedLabelRes != null && time != null) {
                    stringResource(detailedLabelRes, time.hour, time.minute)
                } else {
                    facilityType.facilityTypeLabel()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

        Text(
            text = label,
            style = MaterialTheme.typography.j,
        )
    }
}



@Composable
fun FavoriteRestaurantDialog(state: UiState, onClick: () -> Unit) {
    if (state is RegisterFavoriteRestaurantState) {
        val isLoading = remember { derivedStateOf { state.isLoading } }
        // The button stays disabled until favoriteRestaurant is set.
        val enabled = remember { derivedStateOf { state.favoriteRestaurant != null } }
        showTextButton(
            text = stringResource(R.string.register_favorite_restaurant_confirm),
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled.value,
            isLoading = isLoading.value,
            onClick = onClick
        )
    }
}
