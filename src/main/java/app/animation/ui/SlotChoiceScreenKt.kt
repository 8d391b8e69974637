/*
 * Builds the slot choice screen for an AnimationViewModel inside a bottom-sheet scaffold. On entry
 * it starts a one-shot effect, forwards lifecycle events to the view model, and collects its state
 * and a single events flow. That flow feeds three consumers: the back-to-restaurant effect, the
 * next/back navigation handler and the sheet content. The column draws a header titled by
 * animation type, then either month placeholders while loading or slots grouped by month once
 * loaded; a picked slot goes to selectSlot.
 */
package app.animation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner

import app.animation.events.SlotChoiceEventHandler
import app.animation2.AnimationViewModel
import app.animation2.RestaurantHolder
import app.animation2.SlotChoiceSheetHandler
import app.animation2.SlotChoiceStartEffect
import app.animation2.SlotLoaded
import app.animation2.SlotLoading
import app.bottomsheet.AppBottomSheetScaffold
import app.bottomsheet.rememberAppSheetState
import app.bottomsheet.sheetContentFor
import app.events2.CollectEvents
import app.events2.OnLifecycleEvent
import app.restaurant.selection.BackToRestaurantSelectionEffect
import app.sheet.DefaultSheetContent
import app.ui.input.DispatchingFunction1
import app.ui2.collectStateAndEvents
import app.ui3.dimenToDp
import app.ui3.formatString
import app.ui3.spacer
import app.ui3.string

import kotlinx.coroutines.flow.Flow

import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

import com.md.mcdonalds.gomcdo.R

@Composable
fun SlotChoiceNavigationEffect(events: Flow<*>, onNext: () -> Unit, onBack: () -> Unit) {
    // Keyed on both callbacks, so the handler is rebuilt when either changes; tag 9 selects its
    // behaviour.
    val onEvent = remember(onNext, onBack) { SlotChoiceEventHandler(onNext, onBack, 9) }
    CollectEvents(events, onEvent = onEvent)
}

@Composable
fun SlotChoiceColumn(slotsState: RestaurantHolder, animationViewModel: AnimationViewModel, animationType: AnimationType, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val restaurant = slotsState.restaurant
        SlotChoiceHeader(restaurant, animationType)
        spacer(R.dimen.normal)
        // Only SlotLoading and SlotLoaded draw a body. The loaded list reports picks through a
        // bound reference to selectSlot, and the month view gets only the months and the type.
        when (slotsState) {
            is SlotLoading -> AnimationTypeMonths(slotsState.months, animationType)
            is SlotLoaded -> SlotsByMonthList(slotsState.slotsByMonth, Modifier.fillMaxSize(), animationViewModel::selectSlot)
        }
    }
}

@Composable
fun SlotChoiceHeader(restaurant: Restaurant, animationType: AnimationType) {
    Column(modifier = Modifier.padding(horizontal = dimenToDp(R.dimen.large))) {
        // Used as a value, this when must cover every AnimationType, so Birthday and Workshop are
        // the only cases. Only Birthday adds the spaced description below the title.
        val titleRes = when (animationType) {
            is AnimationType.Birthday -> R.string.choose_birthday_party_slot
            is AnimationType.Workshop -> R.string.choose_workshop_slot
        }
        Text(formatString(titleRes, restaurant.name), style = MaterialTheme.typography.displayMedium)
        if (animationType is AnimationType.Birthday) {
            spacer(R.dimen.normal)
            Text(string(R.string.choose_birthday_party_description), style = MaterialTheme.typography.titleSmall)
        }
    }
}

@Composable
fun SlotChoiceLifecycleEffect(slotChoiceViewModel: AnimationViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered per view model, so lifecycle events keep reaching the same handler across
    // recompositions; tag 10 picks its case.
    val onEvent = remember(slotChoiceViewModel) { DispatchingFunction1(slotChoiceViewModel, 10) }
    OnLifecycleEvent(lifecycleOwner, onEvent)
}

@Composable
fun SlotChoiceScreen(
    slotChoiceViewModel: AnimationViewModel,
    type: AnimationType?,
    onNext: () -> Unit,
    onBack: () -> Unit,
    backToRestaurantSelection: () -> Unit
) {
    // With Unit as key, the start effect runs once while the screen stays in composition, not on
    // each recomposition.
    LaunchedEffect(Unit, block = remember(slotChoiceViewModel) { SlotChoiceStartEffect(slotChoiceViewModel, null, 1) })
    SlotChoiceLifecycleEffect(slotChoiceViewModel)
    // The same events flow is passed to the three consumers below and to the sheet.
    val (uiState, events) = collectStateAndEvents(slotChoiceViewModel)
    BackToRestaurantSelectionEffect(events, backToRestaurantSelection)
    SlotChoiceNavigationEffect(events, onNext, onBack)
    val bottomSheetState = rememberAppSheetState()
    val coroutineScope = rememberCoroutineScope()
    // The sheet handler is remembered per view model and is passed with the sheet state and scope,
    // so sheet events reach the view model.
    val onSheetEvent = remember(slotChoiceViewModel) { SlotChoiceSheetHandler(slotChoiceViewModel) }
    AppBottomSheetScaffold(
        sheetState = bottomSheetState,
        sheetContent = sheetContentFor(DefaultSheetContent, events, bottomSheetState, coroutineScope, onSheetEvent),
        content = { SlotChoiceContent(type, onBack, uiState, slotChoiceViewModel) }
    )
}
