/*
 * Compose screens for a finished animation booking: AnimationBookingScreen connects a view model
 * to a scaffold, a retry hook and the booking content, while ConfirmationScreen lays out a
 * LoadedState's confirmation image, texts, summary and action buttons. On first composition the
 * screen posts an AnimationConfirmationScreen effect carrying the booking's animation type, unless
 * the view model's skipNextEffect flag is set. AnimationBookingDetails picks the birthday or
 * workshop slot block by booking subtype, and ErrorMessage turns any observed event into a retry
 * navigation.
 */
package animation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.events.AnimationConfirmationScreen
import app.events2.ObserveEventsWithLifecycle
import app.events3.UiEventFlow
import app.lambda.MaterialTextComponents
import app.lambda.LocalMaterialTheme
import app.lambda.Scaffold
import app.ui.components.TextButton
import app.ui.components.VerticalSpace
import app.ui.components.showTextButton
import app.ui2.BirthdayWithName
import app.ui2.WorkshopSlotContent
import app.ui2.bottomInset
import app.ui2.observeViewModel
import app.ui2.renderBookingSummary
import app.ui2.screenPadding
import app.ui3.dimenToDp
import app.ui3.formatString
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteDalroTix
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking
import fr.rallelix.mcdplus.domain.animation.workshop.model.CompleteWorkshopBooking
import logging.Logger
import androidx.compose.ui.res.painterResource

/**
 * Dispatches on the booking subtype. Birthday bookings show the child's first name with the slot
 * and restaurant, and workshop bookings show the slot and restaurant. Both branches forward
 * onAddToCalendar, and any other subtype renders nothing.
 */
@Composable
fun CompleteAnimationBooking.AnimationBookingDetails(onAddToCalendar: () -> Unit) =
    when (this) {
        is CompleteDalroTix -> {
            BirthdayWithName(this.childInfo.firstname, this.slot,  this.restaurant, onAddToCalendar)
        }
        is CompleteWorkshopBooking -> {
                WorkshopSlotContent(this.slot, restaurant, onAddToCalendar)
        }
        else -> Unit
    }


@Composable
fun ConfirmationScreen(state: LoadedState, modifier: Modifier, onBackToHome: () -> Unit, onSeeDetails: () -> Unit, onAddToCalendar: () -> Unit) {
    val booking = state.animationBooking
    // The outer column scrolls vertically, and its last padding argument adds bottomInset() to the
    // large spacing so the bottom buttons stay clear of the system inset.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .screenPadding(
                R.dimen.large.dimenToDp,
                R.dimen.large.dimenToDp,
                R.dimen.large.dimenToDp + bottomInset()
            ),
        verticalArrangement = Arrangement.SpaceBetween
    ) {

        Column {
            Image(
                painter = painterResource(R.drawable.animation_booking_confirmation),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            VerticalSpace(R.dimen.huge)

            // The title is formatted with the booking's restaurant name.
            MaterialTextComponents.text(
                text = formatString(R.string.animation_booking_confirmed_title, booking.restaurant.name),
                style = LocalMaterialTheme.current.titleStyle
            )

            VerticalSpace(R.dimen.normal)

            // The subtitle depends on the subtype; any other subtype gets an empty string.
            val subtitle = when (booking) {
                is CompleteDalroTix -> string(R.string.birthday_booking_confirmed_desc)
                is CompleteWorkshopBooking -> string(R.string.workshop_booking_confirmed_desc)
                else -> ""
            }

            MaterialTextComponents.text(
                text = subtitle,
                style = LocalMaterialTheme.current.bodyStyle
            )

            VerticalSpace(R.dimen.large)

            renderBookingSummary(booking)
        }

        VerticalSpace(R.dimen.huge)

        Column {
            showTextButton(text = string(R.string.see_booking_details),
                onClick = onSeeDetails)

            VerticalSpace(R.dimen.small)

            // The subtype-specific slot block sits between the details button and the back-to-home
            // button.
            booking.AnimationBookingDetails(onAddToCalendar)

            VerticalSpace(R.dimen.large)

            TextButton(
                text = string(R.string.back_to_home),
                modifier = Modifier.fillMaxWidth(),
                onClick = onBackToHome
            )
        }
    }
}

@Composable
fun AnimationBookingScreen(
    viewModel: AnimationBookingViewModel,
    type: AnimationType,
    goToBooking: () -> Unit,
    goBackToHome: () -> Unit
) {

    // Keyed on Unit, so this block starts once when the screen enters composition and does not
    // restart on recomposition.
    LaunchedEffect(Unit) {
        viewModel.launchEffect {
            // The flag swallows exactly one confirmation event, then is reset
            if(!viewModel.skipNextEffect){
                viewModel.launchEffect {
                    // The state is read once, when this inner block runs. If it is not yet a
                    // LoadedState, no confirmation effect is posted and nothing here tries again.
                    val state = viewModel.stateFlow.state
                    if(state is LoadedState){
                        Logger.d("animation type ${state.animationBooking.animationType}")
                        viewModel.effectChannel.post(AnimationConfirmationScreen(state.animationBooking.animationType))
                    }
                }
            } else {
                viewModel.skipNextEffect = false
            }

        }
    }
    // Destructures the observed state and event flow; the events feed ErrorMessage and the state
    // feeds the content.
    val (state, events) = viewModel.observeViewModel()

    ErrorMessage(events = events, onRetry = goToBooking)

    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        topBar = {
            TopBar(type)
        }
    ) {
        AnimationBookingContent(state = state, viewModel = viewModel) {
            goBackToHome()
        }
    }
}


@Composable
fun ErrorMessage(
    events: UiEventFlow,
    onRetry: () -> Unit
) {
    // Both event arguments are ignored, so every observed event calls onRetry, which
    // AnimationBookingScreen binds to goToBooking.
    events.ObserveEventsWithLifecycle { _, _ ->
        onRetry()
    }
}
