/*
 * Composes a restaurant's opening-hours section: a header, the restaurant's own day hours, then a
 * group of online facilities and a group of on-site facilities. Each group keeps only the facility
 * types from its type list that the restaurant has available, in that list's order. It shows one
 * day-hours row per facility, with a status widget supplied by the caller. On-site rows show an
 * open status row, and online rows show an icon with an availability label.
 */
package app.restaurant2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.restaurants.ui.RestaurantStatusComponents
import app.theme.LocalAppTypography
import app.ui2.RestaurantHoursUi
import app.ui3.FacilityTypeLabels
import app.ui3.Spacers
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessStatus
import fr.rallelix.mcdplus.domain.restaurant.model.Facility
import fr.rallelix.mcdplus.domain.restaurant.model.FacilityType
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import java.util.Locale

object RestaurantFacilitiesSection {
    @Composable
    fun FacilityGroup(
        title: String,
        facilities: ArrayList<Facility>,
        facilityStatusContent: @Composable (Facility) -> Unit,
    ) {
        // An empty list renders nothing, not even the title, so a restaurant with no facilities of
        // one kind shows no heading for that kind.
        if (facilities.isNotEmpty()) {
            Column(modifier = Modifier.padding(dimensionResource(R.dimen.xxsmall))) {
                Text(
                    title.uppercase(Locale.ROOT),
                    color = colorResource(R.color.textGray),
                    style = LocalAppTypography.current.label,
                )
                Spacers.DimenSpacer(R.dimen.small)
                for (facility in facilities) {
                    // Each facility gets the same day-hours layout as the restaurant itself, with
                    // the caller's status content in the trailing slot.
                    RestaurantHoursUi.DayBusinessHours(
                        FacilityTypeLabels.facilityTypeLabel(facility.type),
                        facility.dayBusinessHours,
                    ) { facilityStatusContent(facility) }
                }
            }
        }
    }

    @Composable
    fun onSiteFacilities(restaurant: Restaurant) {
        val availableFacilitiesByType = restaurant.availableFacilitiesByType
        // Types missing from the map are dropped, and the resulting order follows allOnSite, not
        // the map.
        val facilities: ArrayList<Facility> = FacilityType.allOnSite().mapNotNullTo(ArrayList<Facility>()) { type ->
            availableFacilitiesByType[type]
        }

        FacilityGroup(
            title = stringResource(R.string.on_site_facilities_hours),
            facilities = facilities,
            facilityStatusContent = { facility ->
                RestaurantStatusComponents.RestaurantStatusRow(
                    restaurant.getBusinessStatus(facility.type).isOpen(),
                    Restaurant.Status.OPEN,
                    true,
                )
            },
        )
    }

    @Composable
    fun onlineFacilities(restaurant: Restaurant) {
        val availableFacilitiesByType = restaurant.availableFacilitiesByType
        // Built the same way as the on-site list, but from the allOnline types.
        val facilities: ArrayList<Facility> = FacilityType.allOnline().mapNotNullTo(ArrayList<Facility>()) { type ->
            availableFacilitiesByType[type]
        }

        FacilityGroup(
            title = stringResource(R.string.online_facilities_hours),
            facilities = facilities,
            facilityStatusContent = { facility ->
                businessStatusLabel(restaurant.getBusinessStatus(facility.type))
            },
        )
    }

    @Composable
    fun businessStatusLabel(businessStatus: BusinessStatus) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(if (businessStatus.isOpen()) R.drawable.ic_form_valid else R.drawable.ic_form_invalid),
                contentDescription = null,
            )
            Spacers.DimenSpacer(R.dimen.thin)
            // Only OPENED and CLOSED_TEMPORARILY get their own labels, and every other status
            // falls back to unavailable. The icon depends on isOpen alone.
            val labelRes: Int = when (businessStatus) {
                BusinessStatus.OPENED -> R.string.available
                BusinessStatus.CLOSED_TEMPORARILY -> R.string.temporary_unavailable
                else -> R.string.unavailable
            }
            Text(stringResource(labelRes), style = MaterialTheme.typography.bodyLarge)
        }
    }

    @Composable
    fun openingHoursSection(
        restaurant: Restaurant,
        modifier: Modifier = Modifier,
    ) {
        // The header comes first, then the restaurant's hours, then online facilities before
        // on-site ones.
        Column(modifier) {
            Text(stringResource(R.string.opening_hours), style = MaterialTheme.typography.displaySmall)
            dayHoursSection(restaurant)
            onlineFacilities(restaurant)
            onSiteFacilities(restaurant)
        }
    }

    @Composable
    fun dayHoursSection(restaurant: Restaurant) {
        // Uses the restaurant-wide hours and status rather than those of any facility.
        RestaurantHoursUi.DayBusinessHours(
            stringResource(R.string.restaurant),
            restaurant.dayBusinessHours,
            Modifier.padding(vertical = dimensionResource(R.dimen.xxsmall)),
        ) { RestaurantStatusComponents.RestaurantStatus(restaurant) }
    }
}
