/*
 * Renders the animation booking history screen. AnimationBookingScreen reads a UI state and an
 * event flow from the view model and builds a Scaffold with a top bar and a snackbar host. Once
 * UiStateContent supplies the state, it passes that state to AnimationBookingHistoryList. The list
 * turns each section into a title row followed by either an empty-message row or one clickable
 * card per booking. Clicks go to the view model's onAnimationBookingClick. The events flow it
 * exposes is collected twice: once here for navigation on AnimationBookingSelected, and once by
 * the snackbar host for cancellations.
 */
package app.animation.booking

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import common.AnimationBookingSummary
import common.AnimationTypeIcon
import common.bottomNavigationPadding
import common.rememberStateAndEvents
import app.ui3.DimenSpacer
import designsystem.AppDivider
import dimens.AnimationTypeIconSize
import events.ObserveAsEvents
import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingHistory
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import kotlinx.coroutines.flow.Flow
import app.lambda.x3_2
import ui.layout.c_2

@Composable
fun AnimationBookingHistoryList(
    state: AnimationBookingHistoryState,
    modifier: Modifier,
    onBookingClick: (AnimationBookingHistory) -> Unit,
) {
    // The bottom padding adds the bottom navigation inset to the normal spacing, so the last
    // booking row is not left under the navigation bar.
    val topPadding = dimensionResource(R.dimen.small)
    val bottomInset = bottomNavigationPadding()
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(top = topPadding, bottom = dimensionResource(R.dimen.normal) + bottomInset),
    ) {
        // Sections are laid out in the order the state holds them, and each one adds at least a
        // title row (see bookingItems).
        state.sections.forEach { section ->
            bookingItems(section.titleRes, section.emptyMessageRes, section.bookings) { history ->
                BookingHistoryItem(history, onBookingClick)
            }
        }
    }
}

@Composable
fun AnimationBookingScreen(
    viewModel: AnimationBookingHistoryViewModel,
    onBack: () -> Unit,
    goToAnimationBookingDetails: (AnimationBooking.Id, AnimationType) -> Unit,
) {
    // The same events flow feeds both BookingEventsEffect and BookingCanceledSnackbar, so each
    // collector picks out only its own event type.
    val (uiState, events) = rememberStateAndEvents(viewModel)
    BookingEventsEffect(events, goToAnimationBookingDetails)
    Scaffold(
        modifier = c_2.z(Modifier),
        topBar = { AnimationBookingTopBar(onBack) },
        snackbarHost = { BookingCanceledSnackbar(events) },
    ) { paddingValues ->
        UiStateContent(uiState) { state ->
            AnimationBookingHistoryList(state, Modifier.padding(paddingValues), viewModel::onAnimationBookingClick)
        }
    }
}

@Composable
fun BookingHistoryCard(history: AnimationBookingHistory) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.normal)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AnimationTypeIcon(history.animationBooking.type, Modifier.size(AnimationTypeIconSize))
        DimenSpacer(R.dimen.normal)
        Column {
            AnimationBookingSummary(
                history.animationBooking.title,
                history.restaurant,
                history.animationBooking.slot,
            )
            DimenSpacer(R.dimen.small)
            // The when is used as an expression, so it must cover every AnimationBookingStatus
            // value; adding a status to the enum makes this stop compiling until a string is
            // mapped for it.
            val statusText = stringResource(
                when (history.animationBooking.status) {
                    AnimationBookingStatus.VALIDATED -> R.string.booking_status_validated
                    AnimationBookingStatus.CANCELLED -> R.string.booking_status_cancelled
                    AnimationBookingStatus.WAITING_PARENTS -> R.string.booking_status_waiting_parents
                    AnimationBookingStatus.WAITING_RESTAURANT -> R.string.booking_status_waiting_restaurant
                }
            )
            Text(text = statusText, style = x3_2.b.current.j)
        }
    }
}

@Composable
fun BookingHistoryItem(
    bookingHistory: AnimationBookingHistory,
    onSelect: (AnimationBookingHistory) -> Unit,
) {
    // The whole column, card and divider together, is the click target, and it reports the full
    // history object rather than just its id.
    Column(modifier = Modifier.clickable(onClick = { onSelect(bookingHistory) })) {
        BookingHistoryCard(bookingHistory)
        AppDivider()
    }
}

@Composable
fun BookingEventsEffect(
    events: Flow<*>,
    goToAnimationBookingDetails: (AnimationBooking.Id, AnimationType) -> Unit,
) {
    // Any event other than AnimationBookingSelected is ignored here; cancellations on the same
    // flow are handled by BookingCanceledSnackbar.
    ObserveAsEvents(events) { event ->
        if (event is AnimationBookingSelected) {
            goToAnimationBookingDetails(event.animationBookingId, event.animationType)
        }
    }
}

@Composable
fun BookingSectionTitle(@StringRes textRes: Int) {
    Text(
        text = stringResource(textRes),
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen.large),
            vertical = dimensionResource(R.dimen.normal),
        ),
        style = x3_2.b.current.c,
    )
}

/**
 * Adds one section to the lazy list: always a title item, then either a single empty-message item
 * or one item per booking. For example, a section with two bookings yields three items, and an
 * empty section yields two.
 */
fun LazyListScope.bookingItems(
    @StringRes titleRes: Int,
    @StringRes emptyMessageRes: Int,
    availableBookings: List<AnimationBookingHistory>,
    itemContent: @Composable (AnimationBookingHistory) -> Unit,
) {
    item { BookingSectionTitle(titleRes) }
    if (availableBookings.isEmpty()) {
        item { BookingSectionTitle(emptyMessageRes) }
        // Returning here stops an empty section from also calling items with an empty list after
        // its message.
        return
    }
    items(availableBookings) { history -> itemContent(history) }
}
