/*
 * Renders the details of one animation booking, either a birthday (DalroTixDetails) or a workshop
 * (WorkshopBookingDetails). BookingDetailsScreen observes the view model, handles back presses and
 * one-shot events, and passes the UI state to ScreenContent. ScreenContent draws only when the
 * state is Content holding a Loaded value. LoadedContent then stacks the icon, header, optional
 * status line, cancellation blocks and type-specific sections, and each of these picks its branch
 * from the runtime subtype of the details. Any other subtype falls into the else branches and
 * draws nothing there.
 */
package animation.booking.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import animation.common.AnimationDateFormats
import app.bottomsheet.BottomSheetUtils
import app.bottomsheet.ComposeComponentsKt
import app.cancellation.CancellationScreenKt
import app.events2.EventComposables
import app.events3.UiState
import app.theme.SizeTokens
import app.ui2.AnimationIcon
import app.ui2.BackHandlerUtils
import app.ui2.BirthdayWithName
import app.ui2.BookingHeader
import app.ui2.CancelAndFutureUtils
import app.ui2.ChildInfoSection
import app.ui2.PaddingModifiers
import app.ui2.WorkshopBookingInfo
import app.ui2.observeViewModel
import app.ui2.renderCalendarButton
import app.ui3.VerticalSpacer
import fr.rallelix.mcdplus.domain.animation.birthday.model.DalroTixDetails
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingDetails
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopBookingDetails
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import com.md.mcdonalds.gomcdo.R

/**
 * Picks the bottom action from the details subtype: birthdays show the child's first name, and
 * workshops show their title. For any other subtype nothing is drawn, so onClick is never
 * attached.
 */
@Composable
fun BookingTypeContent(details: AnimationBookingDetails, restaurant: Restaurant, onClick: () -> Unit) {
    when (details) {
        is DalroTixDetails -> BirthdayWithName(details.childInfo.firstname, details.slot, restaurant, onClick)
        is WorkshopBookingDetails -> renderCalendarButton(details.title, details.slot, restaurant, onClick)
        else -> Unit
    }
}

@Composable
fun LoadedContent(
    loaded: Loaded,
    modifier: Modifier,
    onClick: () -> Unit,
    onCancel: () -> Unit,
    onCancelBooking: () -> Unit
) {
    // The details and the restaurant both come from the same Loaded wrapper, so they always
    // describe one booking.
    val details = loaded.animationBookingDetailsWithRestaurant.animationBookingDetails
    val restaurant = loaded.animationBookingDetailsWithRestaurant.restaurant
    val slot = details.slot
    // The scroll state is remembered across recompositions, so the scroll position survives state
    // updates.
    val scrollModifier = modifier.verticalScroll(rememberScrollState())
    val horizontalPadding = dimensionResource(R.dimen.large)
    val topPadding = dimensionResource(R.dimen.large)
    val bottomPadding = dimensionResource(R.dimen.large)
    // Horizontal and top padding use the large dimension alone, while the bottom adds
    // PaddingModifiers.bottomInset() to that same dimension.
    Column(
        modifier = PaddingModifiers.screenPadding(
            scrollModifier,
            horizontalPadding,
            topPadding,
            PaddingModifiers.bottomInset() + bottomPadding
        )
    ) {
        AnimationIcon(
            details.animationType,
            Modifier.size(SizeTokens.animationIconSize).align(Alignment.CenterHorizontally)
        )
        VerticalSpacer(R.dimen.normal)
        // For a birthday, the child's first name is formatted into the birthday_with_name string.
        // For a workshop, the raw title is used. Any other subtype gets an empty header name.
        val eventName = when (details) {
            is DalroTixDetails -> stringResource(R.string.birthday_with_name, details.childInfo.firstname)
            is WorkshopBookingDetails -> details.title
            else -> ""
        }
        BookingHeader(eventName, restaurant, slot, MaterialTheme.typography.displayMedium)
        // This small gap is always present, and a second small gap is added only when a status
        // line is shown.
        VerticalSpacer(R.dimen.small)
        // statusText returns null when no status applies, and the non-null assertion below relies
        // on showStatus having checked that.
        val statusText = statusText(details)
        val showStatus = statusText != null
        if (showStatus) {
            VerticalSpacer(R.dimen.small)
            Text(statusText!!, style = MaterialTheme.typography.titleSmall)
        }
        // Only upcoming birthday bookings get this cancellation block, which uses the restaurant
        // phone and onCancelBooking. Workshops get their own section at the end instead.
        val showCancellation = details.isComing && details is DalroTixDetails
        if (showCancellation) {
            CancellationScreenKt.CancellationContent(restaurant.phone, details.cancellationDate, onCancelBooking)
        }
        VerticalSpacer(R.dimen.huge)
        AnimationTypeDetails(details)
        VerticalSpacer(R.dimen.huge)
        BookingTypeContent(details, restaurant, onClick)
        // The workshop cancellation section is shown whatever the value of isComing, and it calls
        // onCancel rather than onCancelBooking.
        if (details is WorkshopBookingDetails) {
            CancelAndFutureUtils.cancellationSection(details.cancellationDate, details.animationType, onCancel)
        }
    }
}

/**
 * The first matching branch wins. A VALIDATED booking shows text only while isComing is true, so a
 * past validated booking returns null. WAITING_PARENTS uses the birthday string for every type.
 * WAITING_RESTAURANT maps to the birthday or workshop string by animation type, and gives null for
 * any other type.
 */
@Composable
private fun statusText(details: AnimationBookingDetails): String? {
    val status = details.status
    val resId = when {
        status == AnimationBookingStatus.VALIDATED && details.isComing -> R.string.animation_booking_details_status_validated
        status == AnimationBookingStatus.CANCELLED -> R.string.animation_booking_details_status_cancelled
        status == AnimationBookingStatus.WAITING_PARENTS -> R.string.birthday_booking_details_status_waiting_parents
        status == AnimationBookingStatus.WAITING_RESTAURANT && details.animationType is AnimationType.Birthday -> R.string.birthday_booking_details_status_waiting_restaurant
        status == AnimationBookingStatus.WAITING_RESTAURANT && details.animationType is AnimationType.Workshop -> R.string.workshop_booking_details_status_waiting_restaurant
        else -> null
    }
    // A string is resolved only when a branch matched; otherwise null goes back to the caller.
    return resId?.let { stringResource(it) }
}

/**
 * Back handling is always enabled and calls onBack. Bottom-sheet events are forwarded to
 * viewModel.onEvent, and the screen body is rendered from the observed state.
 */
@Composable
fun BookingDetailsScreen(
    viewModel: AnimationBookingDetailsViewModel,
    onBookingCanceled: () -> Unit,
    onBack: () -> Unit,
    titleRes: Int
) {
    val (state, events) = observeViewModel(viewModel)
    BackHandlerUtils.backHandler(true, onBack)
    BookingEventsHandler(events, onBookingCanceled)
    val sheetState = BottomSheetUtils.rememberSheetState()
    val coroutineScope = rememberCoroutineScope()
    ComposeComponentsKt.LifecycleAwareContainer(
        sheetState = sheetState,
        bottomSheet = BottomSheetUtils.BottomSheetEventsHost(state, events, sheetState, coroutineScope) { viewModel.onEvent(it) },
        content = { ScreenContent(titleRes, onBack, state, viewModel) }
    )
}

/**
 * Every emitted event, whatever its value, triggers onBookingCanceled, because the lambda ignores
 * its argument.
 */
@Composable
fun BookingEventsHandler(events: Flow<*>, onBookingCanceled: () -> Unit) {
    EventComposables.ObserveEvents(events) { _ -> onBookingCanceled() }
}

@Composable
fun TitleText(resId: Int) {
    Text(stringResource(resId), style = MaterialTheme.typography.titleLarge)
}

@Composable
fun AnimationTypeDetails(details: AnimationBookingDetails) {
    when (details) {
        is DalroTixDetails -> ChildInfoSection(details)
        is WorkshopBookingDetails -> WorkshopBookingInfo(details)
        else -> Unit
    }
}

/**
 * Fills the cancellation message with the last cancellation date, formatted by
 * cancellationDateFormatter, and the cancellation price of the animation type.
 */
@Composable
fun CancellationMessage(maxCancellationDate: ZonedDateTime, animationType: AnimationType) {
    Text(
        stringResource(
            R.string.animation_cancellation_message,
            AnimationDateFormats.cancellationDateFormatter.format(maxCancellationDate),
            animationType.cancellationPrice
        ),
        style = MaterialTheme.typography.titleSmall
    )
}

/**
 * Stacks a grey label above its value, with a spacer of the dimension named three between them.
 */
@Composable
fun LabeledField(labelRes: Int, fieldValue: String) {
    Column {
        SectionLabel(labelRes)
        VerticalSpacer(R.dimen.three)
        FieldValueText(fieldValue)
    }
}

@Composable
fun SectionLabel(resId: Int) {
    Text(
        stringResource(resId),
        color = colorResource(R.color.textGray),
        style = MaterialTheme.typography.labelLarge
    )
}

@Composable
fun FieldValueText(text: String) {
    Text(text, style = MaterialTheme.typography.headlineLarge)
}

/**
 * Shows the title followed by the first name, last name, email and phone, each as a labelled field
 * spaced by the normal dimension.
 */
@Composable
fun ParentContactSection(parentContactDetails: ParentContactDetails, titleRes: Int) {
    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.normal))) {
        TitleText(titleRes)
        LabeledField(R.string.label_firstname, parentContactDetails.firstname)
        LabeledField(R.string.label_lastname, parentContactDetails.lastname)
        LabeledField(R.string.label_email, parentContactDetails.email)
        LabeledField(R.string.label_phone_number, parentContactDetails.phoneNumber)
    }
}

/**
 * Only Content whose payload casts to Loaded is drawn; every other state or payload renders
 * nothing. In LoadedContent, onClick is a no-op, onCancel sends ClickEvent to the view model, and
 * onCancelBooking is wired to onBack.
 */
@Composable
private fun ScreenContent(titleRes: Int, onBack: () -> Unit, state: UiState, viewModel: AnimationBookingDetailsViewModel) {
    when (state) {
        is UiState.Content -> (state.content as? Loaded)?.let { loaded ->
            LoadedContent(loaded, Modifier, {}, { viewModel.onEvent(ClickEvent) }, onBack)
        }
        else -> Unit
    }
}
