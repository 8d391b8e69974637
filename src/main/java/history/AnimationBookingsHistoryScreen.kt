package history

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.animation.booking.AnimationBookingViewModel
import app.ui3.collectUiState
import app.ui3.uiStateFlow
import bookinghistory.AnimationBookingsState
import com.md.mcdonalds.gomcdo.R
import components.ListDivider
import components.ScreenToolbar
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingHistory
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/*
 * The kids' event bookings history, the screen AnimationBookingsHistoryFragment shows ("My bookings" of the account
 * menu). Written from that caller (the screen exists nowhere under this name; app.animation.booking's
 * AnimationBookingScreens.kt is another version, on AnimationBookingHistoryViewModel and some fifteen pieces that
 * exist nowhere). What it shows is taken from that version: the top bar, then a section of the bookings to come and
 * one of the past bookings, each with its title and, when empty, its empty message; a row shows the event, its
 * restaurant, its date and its status (the booking_status_* strings).
 */

@Composable
fun AnimationBookingsHistoryScreen(viewModel: AnimationBookingViewModel, backAction: () -> Unit) {
    val state by collectUiState(uiStateFlow(viewModel), viewModel.stateStore.state)
    val listState = rememberLazyListState()
    Scaffold(
        modifier = Modifier.statusBarsPadding().fillMaxSize(),
        topBar = { ScreenToolbar(stringResource(R.string.my_bookings), listState, onBack = backAction) },
    ) { paddingValues ->
        when (val bookings = state) {
            is AnimationBookingsState -> LazyColumn(Modifier.padding(paddingValues).fillMaxSize(), listState) {
                bookingSection(R.string.animation_bookings_coming, R.string.animation_bookings_no_coming, bookings.comingSoon)
                bookingSection(R.string.animation_bookings_past, R.string.animation_bookings_no_past, bookings.recent)
            }
            // the loading state (AnimationBookingLoading), the view model's first
            else -> Column(Modifier.padding(paddingValues).fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(Modifier.padding(dimensionResource(R.dimen.large)))
            }
        }
    }
}

private fun LazyListScope.bookingSection(
    @StringRes titleRes: Int,
    @StringRes emptyMessageRes: Int,
    bookings: List<AnimationBookingHistory>,
) {
    item { SectionText(titleRes, MaterialTheme.typography.h3) }
    if (bookings.isEmpty()) {
        item { SectionText(emptyMessageRes, MaterialTheme.typography.body2) }
        return
    }
    items(bookings) { history ->
        BookingRow(history)
        ListDivider()
    }
}

@Composable
private fun SectionText(@StringRes textRes: Int, style: androidx.compose.ui.text.TextStyle) {
    Text(
        text = stringResource(textRes),
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen.large),
            vertical = dimensionResource(R.dimen.normal),
        ),
        style = style,
    )
}

@Composable
private fun BookingRow(history: AnimationBookingHistory) {
    val booking = history.animationBooking
    Column(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.normal))) {
        // A workshop has its title; a birthday has none and shows its type's name.
        Text(booking.title.ifEmpty { stringResource(typeName(booking.type)) }, style = MaterialTheme.typography.subtitle1)
        history.restaurant?.let { Text(it.name, style = MaterialTheme.typography.body2) }
        Text(
            booking.slot.start.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)),
            style = MaterialTheme.typography.body2,
        )
        Text(
            stringResource(
                when (booking.status) {
                    AnimationBookingStatus.VALIDATED -> R.string.booking_status_validated
                    AnimationBookingStatus.CANCELLED -> R.string.booking_status_cancelled
                    AnimationBookingStatus.WAITING_PARENTS -> R.string.booking_status_waiting_parents
                    AnimationBookingStatus.WAITING_RESTAURANT -> R.string.booking_status_waiting_restaurant
                }
            ),
            style = MaterialTheme.typography.caption,
        )
    }
}

@StringRes
private fun typeName(type: AnimationType): Int = when (type) {
    AnimationType.Birthday -> R.string.animation_type_birthday
    AnimationType.Workshop.READING -> R.string.animation_type_reading
    AnimationType.Workshop.CREATIVE -> R.string.animation_type_creative
    AnimationType.Workshop.OTHER -> R.string.animation_type_workshop
}
