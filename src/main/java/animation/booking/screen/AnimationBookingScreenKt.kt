/*
 * Builds the Compose screen where a user reviews a birthday or workshop animation booking, picks a
 * payment instrument and confirms it. AnimationBookingScreen starts the view model once, splits
 * its output into UI state and an event flow, and hands that same flow to BookingEventsEffect, to
 * a navigation action handler and to the bottom sheet host. The loaded state goes down through
 * AnimationBookingScaffold to AnimationBookingContent, which stacks a scrollable summary above a
 * pinned Book button. User actions go back up as view-model method references that modify the
 * booking, change the payment method or confirm.
 */
@file:JvmName("AnimationBookingScreenKt")

package animation.booking.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import bottomsheet.BottomSheetHost
import bottomsheet.bottomSheetEventsContent
import bottomsheet.rememberBottomSheetState
import com.md.mcdonalds.gomcdo.R
import common.BirthdayBookingInfo
import common.animationTypeName
import common.horizontalPadding
import common.observeViewModel
import components.ClickableCard
import app.ui.components.Divider
import app.ui.components.TextButton
import components.defaultContentPadding
import components.showTextButton
import dates.AnimationDates
import events.ObserveEventsWithLifecycle
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteDalroTix
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking
import fr.rallelix.mcdplus.domain.animation.workshop.model.CompleteWorkshopBooking
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import kotlinx.coroutines.flow.Flow
import app.animation.booking.BookingEventsEffect
import paymentinstrument.PaymentInstrumentContent
import payment.selection.PaymentSelection
import resources.VerticalSpacer
import app.ui3.dimenToDp
import app.ui3.formatString
import app.ui3.string
import richtext.infoMessageContent
import theme.LocalAppTypography
import theme.LocalSpacing
import app.theme.SizeTokens
import uistate.EmptySheet

@Composable
fun AnimationDetailsSection(state: LoadedState, onEdit: () -> Unit) {
    Column {
        // The booking's kind picks the type shown in the title. A CompleteDalroTix always counts
        // as Birthday, a workshop uses its slot's type, and any other booking gives null, so the
        // title placeholder is filled with an empty string.
        val animationType = when (val booking = state.completeAnimationBooking) {
            is CompleteDalroTix -> AnimationType.Birthday
            is CompleteWorkshopBooking -> booking.slot.type
            else -> null
        }
        EditButton(
            formatString(
                R.string.animation_details,
                animationType?.let { animationTypeName(it) } ?: ""
            ), onEdit,
            Modifier.fillMaxWidth()
        )
        VerticalSpacer(R.dimen.small)
        // The header's modify button and the whole card both call onEdit, so either tap has the
        // same effect.
        val cardModifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)
        // The same normal spacing is applied on all four sides of the card content.
        val defaultSpacing = dimenToDp(R.dimen.normal)
        ClickableCard(
            modifier = cardModifier,
            contentPadding = PaddingValues(defaultSpacing, defaultSpacing, defaultSpacing, defaultSpacing),
            onClick = onEdit
        ) {
            AnimationBookingSummary(state)
        }
    }
}

@Composable
fun EditButton(text: String, onEdit: () -> Unit, modifier: Modifier) {
    // One height token sets both the row's minimum height and the button's height, which keeps the
    // title and the button vertically aligned.
    val buttonHeight = SizeTokens.BUTTON_HEIGHT
    Row(
        modifier = modifier.heightIn(min = buttonHeight),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the button leaves over, so a long title cannot
        // push the button out of the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = LocalAppTypography.current.headline03
        )
        // Vertical padding is set to zero so the button fits within the row height set above.
        TextButton(
            text = string(R.string.all_modify_button),
            contentPadding = defaultContentPadding(vertical = LocalSpacing.current.zero),
            modifier = Modifier.padding(horizontal = LocalSpacing.current.normal),
            height = buttonHeight,
            onClick = onEdit
        )
    }
}

@Composable
fun AnimationBookingContent(state: LoadedState, viewModel: PaymentAnimationViewModel, modifier: Modifier) {
    Column(
        modifier = modifier.horizontalPadding(start = dimenToDp(R.dimen.large), end = dimenToDp(R.dimen.large)),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Only this inner column scrolls. weight(1f) makes it take the height left after the
        // bottom column, so the Book button stays fixed at the bottom while the summary scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .padding(
                    top = dimenToDp(R.dimen.large),
                    bottom = dimenToDp(R.dimen.normal)
                )
        ) {
            val booking = state.completeAnimationBooking
            Text(
                text = formatString(R.string.your_booking_at, booking.restaurant.name),
                style = MaterialTheme.typography.h2
            )
            VerticalSpacer(R.dimen.normal)
            Text(
                text = string(R.string.animation_booking_almost_finished),
                style = MaterialTheme.typography.body1
            )
            // Extra birthday info appears only for a CompleteDalroTix; a workshop booking adds
            // nothing here.
            DalroTixExtras(booking)
            VerticalSpacer(R.dimen.huge)
            AnimationDetailsSection(state, viewModel::modifyAnimationBooking)
            VerticalSpacer(R.dimen.huge)
            PaymentMethodSection(
                paymentSelection = state.paymentInstrumentState,
                booking = booking, onChange = viewModel::modifyPaymentMethod
            )
        }
        Column {
            Divider()
            VerticalSpacer(R.dimen.large)
            // Book stays disabled until the state holds a payment instrument, so confirmBooking
            // can only be triggered after one is chosen.
            showTextButton(
                text = string(R.string.book),
                enabled = state.hasPaymentInstrument,
                onClick = viewModel::confirmBooking
            )
        }
    }
}

@Composable
fun AnimationBookingScreen(
    viewModel: PaymentAnimationViewModel,
    type: AnimationType?,
    onBack: () -> Unit,
    backToRestaurantSelection: () -> Unit,
    backToSlotChoice: () -> Unit,
    navigateToBookingValidation: () -> Unit,
    changePaymentMethod: (PaymentInstrument) -> Unit,
    completePaymentInformation: () -> Unit
) {
    // The Unit key runs onStart once when the screen enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onStart()
    }
    // The events flow is used by three consumers: BookingEventsEffect, BottomSheetContent and the
    // sheet content built below.
    val (uiState, events) = observeViewModel(viewModel)
    BookingEventsEffect(events, backToRestaurantSelection)
    BottomSheetContent(
        events,
        backToSlotChoice,
        navigateToBookingValidation,
        backToRestaurantSelection,
        changePaymentMethod,
        completePaymentInformation
    )
    val bottomSheetState = rememberBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts as EmptySheet. Each sheet event is forwarded to
    // viewModel.onBottomSheetEvent, and the lambda's second argument is ignored.
    BottomSheetHost(
        sheetState = bottomSheetState,
        sheetContent = bottomSheetEventsContent(EmptySheet, events, bottomSheetState, coroutineScope) { event, _ ->
            viewModel.onBottomSheetEvent(event)
        }
    ) {
        AnimationBookingScaffold(type, onBack, uiState, viewModel)
    }
}

@Composable
fun BottomSheetContent(
    events: Flow<*>,
    backToSlotChoice: () -> Unit,
    navigateToBookingValidation: () -> Unit,
    backToRestaurantSelection: () -> Unit,
    changePaymentMethod: (PaymentInstrument) -> Unit,
    completePaymentInformation: () -> Unit
) {
    // The handler is keyed on all five callbacks, so it is rebuilt only when one of them changes.
    // PaymentActionHandler takes navigateToBookingValidation first, which is not the order of this
    // function's parameters, so check the order when changing either signature.
    val actionHandler = remember(
        backToSlotChoice, navigateToBookingValidation, backToRestaurantSelection,
        changePaymentMethod, completePaymentInformation
    ) {
        PaymentActionHandler(
            navigateToBookingValidation,
            backToSlotChoice,
            backToRestaurantSelection,
            changePaymentMethod,
            completePaymentInformation
        )
    }
    // Each event from the flow is passed to actionHandler, which turns it into one of the
    // navigation callbacks.
    ObserveEventsWithLifecycle(events, onEvent = actionHandler)
}

@Composable
fun PaymentMethodSection(
    paymentSelection: PaymentSelection,
    booking: CompleteAnimationBooking,
    onChange: (PaymentInstrument) -> Unit
) {
    Column {
        PaymentInstrumentContent(
            paymentSelection, onChange,
            string(R.string.animation_payment_method)
        )
        VerticalSpacer(R.dimen.normal)

        // The title differs by booking kind: birthday for CompleteDalroTix, workshop for every
        // other booking.
        val paymentDetailsTitle = if (booking is CompleteDalroTix) {
            string(R.string.birthday_payment_details_title)
        } else {
            string(R.string.workshop_payment_details_title)
        }

        val animationType = when (booking) {
            is CompleteDalroTix -> AnimationType.Birthday
            is CompleteWorkshopBooking -> booking.slot.type
            else -> null
        }

        // Three values fill the message: the title, the type's cancellation price (0 when the type
        // is null) and the slot's cancellation date for the booking's animation type, formatted
        // with AnimationDates.cancellationDateFormat.
        val text = formatString(
            R.string.animation_payment_details_title,
            paymentDetailsTitle,
            animationType?.cancellationPrice ?: 0,
            AnimationDates.cancellationDateFormat.format(booking.slot.getCancellationDate(booking.animationType))
        )
        // The title part inside the formatted text gets its own style.
        val startIndex = text.indexOf(paymentDetailsTitle)
        // indexOf finds the first place the title occurs in the formatted text. The style range's
        // end is exclusive, so a title found at index 0 with length 20 styles characters 0 to 19.
        val annotatedText = buildAnnotatedString {
            append(text)
            addStyle(
                MaterialTheme.typography.subtitle1.toSpanStyle(),
                startIndex,
                startIndex + paymentDetailsTitle.length
            )
        }
        // singleLine = false lets the message wrap over several lines.
        infoMessageContent(annotatedText, singleLine = false)
    }
}

@Composable
fun DalroTixExtras(booking: CompleteAnimationBooking) {
    // Only birthday bookings get the extra info block; for any other booking this composable
    // renders nothing.
    if (booking is CompleteDalroTix) {
        BirthdayBookingInfo(booking)
    }
}
