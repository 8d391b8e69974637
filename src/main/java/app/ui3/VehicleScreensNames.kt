package app.ui3

import androidx.compose.runtime.Composable
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.user.models.VehicleType

// The two names that SavedVehiclesScreen and VehicleCard call and no file holds, written from their calls.

/** The saved vehicles screen's top bar: a back arrow that calls [onNavClick] (app.designsystem.ScreenTopBar). */
@Composable
fun ScreenHeader(onNavClick: () -> Unit) = app.designsystem.ScreenTopBar(showBack = true, onBack = onNavClick)

/**
 * The icon of a saved vehicle's row. The project holds one vehicle icon, the account menu's "My vehicles" one; both
 * types show it (inferred: no file names an icon per type).
 */
fun getVehicleIconRes(type: VehicleType): Int = when (type) {
    VehicleType.CAR, VehicleType.MOTORBIKE -> R.drawable.ic_my_vehicles
}
