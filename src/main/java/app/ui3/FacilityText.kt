/*
 * Supplies a snackbar-backed effect for confirm-email events and maps each facility type to its
 * display string.
 */
package app.ui3

import androidx.annotation.StringRes
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import app.ui.components.NavigationIcon
import app.dispatch2.EventHandler
import eventflow.ObserveEvents
import fr.rallelix.mcdplus.domain.restaurant.model.FacilityType

@Composable
fun ConfirmEmailEffect(events: dj0.i_2<*>) {
    val snackbarHostState = remember { SnackbarHostState() }
    val confirmEmailSent = stringResource(R.string.confirm_email_sent)
    val confirmEmailSentError = stringResource(R.string.register_confirm_email_sent_error)
    val coroutineScope = rememberCoroutineScope()
    // The key is the scope plus both resolved strings, so a change of locale rebuilds the handler
    // with the new texts. The snackbar host state survives because its remember has no keys.
    val handler = remember(coroutineScope, confirmEmailSent, confirmEmailSentError) {
        EventHandler(coroutineScope, confirmEmailSent, confirmEmailSentError, snackbarHostState)
    }
    events.ObserveEvents(handler)
    // NavigationIcon receives the same host state instance that was handed to the handler.
    NavigationIcon(snackbarHostState = snackbarHostState)
}

@Composable
fun FacilityType.facilityTypeLabel(): String {
    @StringRes
    val facilityState: Int? = when (this) {
        FacilityType.DELIVERY -> R.string.facility_delivery
        FacilityType.CLICK_AND_COLLECT_ON_SITE -> R.string.eat_type_eat_in
        FacilityType.CLICK_AND_COLLECT_TAKE_AWAY -> R.string.eat_type_click_and_collect
        FacilityType.TABLE_SERVICE -> R.string.facility_table_service
        FacilityType.TAKE_AWAY -> R.string.facility_take_away
        FacilityType.MC_DRIVE -> R.string.facility_mc_drive
        FacilityType.WALKING_DRIVE -> R.string.facility_walking_drive
        FacilityType.MC_CAFE -> R.string.facility_mc_cafe
        FacilityType.BREAKFAST -> R.string.facility_breakfast
        FacilityType.UNKNOWN -> null
    }

    // UNKNOWN has no resource and yields an empty string rather than null, so callers always get a
    // String. CLICK_AND_COLLECT_ON_SITE reuses the eat-in text.
    return facilityState?.let { stringResource(it) } ?: ""
}
