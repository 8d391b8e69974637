/*
 * Builds the Compose screen that shows an animation's information and the booking section that
 * ends in a continue button. AnimationInformationScreen tells the view model once that the screen
 * is shown, then reads UI state and an event flow from it. That same flow feeds
 * ObserveRestaurantUnavailable and AllergiesFaqSection, which turn events into navigation
 * callbacks or opened links. ContinueButtonSection lays out, in one scrolling column, the
 * illustration, the slot through AnimationSlotItem, the contact section and the continue button.
 */
package app.animation.flow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import app.animation.booking.AnimationInformationEvent
import app.animation.booking.BookingForm
import app.animation.booking2.BookingViewModel
import app.animation.booking2.LoadedState
import app.animation.content.AnimationInformationContent
import app.animation.events.ObserveRestaurantUnavailable
import app.animation.topbar.AnimationTopBar
import app.compose.events.CollectEvents
import app.theme.LocalAppTypography
import app.ui.components.PrimaryButton
import app.ui.dimens.Dimens
import app.ui.components.VerticalSpace
import app.ui3.dimenToDp
import app.ui.utils.localizedString
import app.ui.widgets.AnimationIllustration
import app.ui.widgets.AnimationSlotDate
import app.ui2.ContactSection
import app.ui.widgets.bottomInset
import app.ui.widgets.rememberUiStateAndEvents
import app.ui.widgets.screenPadding
import app.ui.widgets.slotTitle
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import kotlinx.coroutines.flow.Flow

@Composable public fun ContinueButtonSection(modifier: Modifier, state: LoadedState, form: BookingForm, onValidate: () -> Unit, onContinue: () -> Unit): Unit {
    // Scroll comes before screenPadding, so the padding belongs to the scrolled content and moves
    // with it.
    val scrollModifier = modifier.verticalScroll(rememberScrollState(), true)
    val horizontalPadding = dimenToDp(R.dimen.huge)
    val topPadding = dimenToDp(R.dimen.huge)
    val bottomBarInset = bottomInset()
    // The bottom padding is the huge dimension plus bottomInset, so the button ends above the
    // space that bottomInset reports.
    Column(modifier = scrollModifier.screenPadding(horizontalPadding, topPadding, dimenToDp(R.dimen.huge) + bottomBarInset)) {
        AnimationIllustration(state.illustration, Modifier.align(Alignment.CenterHorizontally).size(Dimens.illustrationSize))
        VerticalSpace(R.dimen.large)
        AnimationSlotItem(state.slot, Modifier.align(Alignment.CenterHorizontally))
        VerticalSpace(R.dimen.xxlarge)
        ContactSection(form, onValidate, onContinue)
        VerticalSpace(R.dimen.large)
        val text = localizedString(R.string.all_continue)
        // Keyed on form, so the click lambda is rebuilt only when a different form instance
        // arrives. It calls form.validate() and neither onValidate nor onContinue, which go only
        // to ContactSection.
        val onValidateClick = remember(form) {
            { form.validate() }
        }
        // The button stays disabled until the loaded state reports isReadyToValidate.
        PrimaryButton(text = text, enabled = state.isReadyToValidate, onClick = onValidateClick)
    }
}

@Composable public fun AnimationInformationScreen(animationInformationViewModel: BookingViewModel, type: AnimationType, onNext: () -> Unit, onBack: () -> Unit, backToRestaurantSelection: () -> Unit): Unit {
    // Keyed on Unit, so onScreenShown runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        animationInformationViewModel.onScreenShown()
    }
    // The one events flow is handed to both observers below, so each of them collects the same
    // stream.
    val (uiState, events) = rememberUiStateAndEvents(animationInformationViewModel)
    ObserveRestaurantUnavailable(events, backToRestaurantSelection)
    AllergiesFaqSection(events, onNext)
    Scaffold(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
        topBar = { AnimationTopBar(type, onBack) },
    ) {
        AnimationInformationContent(uiState, animationInformationViewModel)
    }
}

/**
 * Stacks the slot title above its date, both centred, with a small gap between them.
 */
@Composable public fun AnimationSlotItem(slot: AnimationSlot, modifier: Modifier): Unit {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = slotTitle(slot), textAlign = TextAlign.Center, style = LocalAppTypography.current.title)
        VerticalSpace(R.dimen.small)
        AnimationSlotDate(slot, style = LocalAppTypography.current.body)
    }
}

@Composable public fun AllergiesFaqSection(events: Flow<*>, onNext: () -> Unit): Unit {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // Both URLs are resolved during composition, so the event callback only opens strings that are
    // already localized.
    val allergiesFaqUrl = localizedString(R.string.allergies_faq_url)
    val cgvUrl = localizedString(R.string.animation_cgv_url)
    // Draws nothing. Next calls onNext, and the two open events pass their URL to the platform URI
    // handler.
    CollectEvents(events, onEvent = { event ->
        when (event) {
            is AnimationInformationEvent.Next -> onNext()
            is AnimationInformationEvent.OpenAllergiesFaq -> uriHandler.openUri(allergiesFaqUrl)
            is AnimationInformationEvent.OpenTerms -> uriHandler.openUri(cgvUrl)
        }
    })
}
