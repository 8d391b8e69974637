package booking

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import components.ScreenToolbar
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import guestmode.GuestModeHolder

/**
 * The kids' event booking screen, as `AnimationBookingFragment` calls it. Written from the fragment's call (the
 * screen existed nowhere): the event's name as the title and the restaurant it is booked at, with the way to the
 * restaurant list to choose another. The payment ([openTermsAndCondition]) is not reached yet.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AnimationBookingScreen(
    viewModel: AnimationBookingModel,
    guestModeHolder: GuestModeHolder,
    backAction: () -> Unit,
    navigateToRestaurants: () -> Unit,
    openTermsAndCondition: (PaymentInstrument) -> Unit,
    animationType: AnimationType,
) {
    val restaurant by viewModel.restaurant.collectAsState()
    val listState = rememberLazyListState()
    Scaffold(
        topBar = { ScreenToolbar(stringResource(typeName(animationType)), listState, onBack = backAction) },
    ) { padding ->
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize().padding(padding).padding(dimensionResource(R.dimen.large)),
        ) {
            item {
                Text(restaurant?.name ?: stringResource(R.string.animation_booking_no_restaurant), style = MaterialTheme.typography.subtitle1)
            }
            item {
                TextButton(onClick = navigateToRestaurants) { Text(stringResource(R.string.animation_booking_choose_restaurant)) }
            }
        }
    }
}

/** The event's name, as the bookings history names it. */
private fun typeName(type: AnimationType): Int = when (type) {
    AnimationType.Birthday -> R.string.animation_type_birthday
    AnimationType.Workshop.READING -> R.string.animation_type_reading
    AnimationType.Workshop.CREATIVE -> R.string.animation_type_creative
    AnimationType.Workshop.OTHER -> R.string.animation_type_workshop
}
