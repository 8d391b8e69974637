/*
 * Renders the animation slot picker: slots arrive keyed by month, a tab row selects a month, and a
 * lazy list shows that month's slots in per-day sections, each headed by a formatted date and
 * followed by clickable cards. A second layout shows month tabs above repeated type headers and
 * takes no slot data. A message sheet covers the case of no available slot. The selected month
 * index is the shared state, driving both which slots are listed and which per-month scroll state
 * the list uses.
 */
package app.animation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import designsystem.H2
import designsystem.ScrollableTabs
import designsystem.TabItem
import designsystem.Workshop
import designsystem.capitalizeFirstLetterOnLocale
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import insets.navigationBarHeight
import messagebottomsheet.MessageBottomSheet
import app.message.sheet.MessageBottomSheetPayload
import java.time.Month
import java.time.format.DateTimeFormatter

/** Groups the slots by their day of year, keeping the order in which the days first appear. */
fun groupSlotsByDay(slots: List<AnimationSlot>): List<List<AnimationSlot>> {
    // groupBy keeps keys in first-seen order, so slots on 3 Mar, 5 Mar, 3 Mar give [[3 Mar, 3
    // Mar], [5 Mar]], and every group holds at least one slot.
    return slots.groupBy { it.start.dayOfYear }.values.toList()
}

@Composable
fun AnimationTypeHeader(type: AnimationType) {
    // The when covers both type cases, so each type always draws exactly one header.
    when (type) {
        is AnimationType.Birthday -> {
            H2()
        }

        is AnimationType.Workshop -> {
            Workshop()
        }
    }
}

@Composable
fun AnimationTypeMonths(
    months: List<Month>,
    type: AnimationType,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // The tabs stay on index 0 and use the default no-op handler, so tapping a tab here
        // changes nothing.
        MonthTabs(0, months)

        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.large)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.huge))
        ) {
            // Birthday draws its header twice and workshop once.
            repeat(
                when (type) {
                    is AnimationType.Birthday -> 2
                    is AnimationType.Workshop -> 1
                }
            ) {
                AnimationTypeHeader(type)
            }
        }
    }
}

@Composable
fun AnimationMonths(
    slotsByMonth: Map<Month, List<AnimationSlot>>,
    modifier: Modifier,
    onChooseSlot: (AnimationSlot) -> Unit
) {
    // Month order follows the map's key order. The code reads index 0 on the first pass, so it
    // needs at least one month.
    val months = slotsByMonth.keys.toList()
    val currentMonthIndex = remember { mutableIntStateOf(0) }
    // Keyed on months, this recomputes only when the index changes or a new month list arrives.
    val currentMonth by remember(months) { derivedStateOf { months[currentMonthIndex.value] } }
    // One list state per month, so each tab keeps its own scroll position.
    val lazyListStates = months.map { rememberLazyListState() }
    // Changing the index swaps the LazyColumn onto that month's own state, so each month restores
    // its scroll position.
    val listState by remember(months) { derivedStateOf { lazyListStates[currentMonthIndex.value] } }

    Column(modifier = modifier) {
        // A tab click writes the index, which updates both currentMonth and listState.
        MonthTabs(currentMonthIndex.value, months) { currentMonthIndex.value = it }

        // The bottom padding adds the navigation bar height so the last card can scroll clear of
        // the system bar.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(
                start = dimensionResource(R.dimen.large),
                end = dimensionResource(R.dimen.large),
                top = dimensionResource(R.dimen.large),
                bottom = dimensionResource(R.dimen.large) + navigationBarHeight()
            ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small))
        ) {
            // A month with no entry lists nothing. Each day adds one date item and then one card
            // per slot.
            groupSlotsByDay(slotsByMonth[currentMonth].orEmpty()).forEach { daySlots ->
                item {
                    // first() cannot fail here, because groupBy never yields an empty group.
                    SlotDate(daySlots.first())
                }

                items(daySlots) { slot ->
                    AnimationSlotCard(
                        slot = slot,
                        onClick = { onChooseSlot(slot) })
                }
            }
        }
    }
}

@Composable
fun MonthTabs(
    selectedIndex: Int,
    months: List<Month>,
    onTabSelected: (Int) -> Unit = {}
) {
    ScrollableTabs(selectedIndex) {
        // The label is the enum constant name, such as MARCH, so it is not localized.
        months.forEachIndexed { index, month ->
            TabItem(month.name) { onTabSelected(index) }
        }
    }
}

@Composable
fun SlotDate(
    animationSlot: AnimationSlot
) {
    // The pattern gives the full weekday, the day number and the full month name in the default
    // locale. The first letter is then adjusted by the locale-aware helper.
    Text(
        animationSlot.start.format(DateTimeFormatter.ofPattern("EEEE d MMMM")).capitalizeFirstLetterOnLocale(),
        style = MaterialTheme.typography.titleLarge
    )
}

@Composable
fun NoSlotsDialog(
    onChooseAnotherRestaurant: () -> Unit,
    onClearPathAction: () -> Unit
) {
    // The primary button dispatches onChooseAnotherRestaurant, and a null secondary label leaves
    // only that one action.
    MessageBottomSheet(
        MessageBottomSheetPayload(
            clearPathAction = onClearPathAction,
            title = stringResource(R.string.no_available_slot),
            message = stringResource(R.string.please_choose_another_restaurant),
            primaryButtonLabel = stringResource(R.string.choose_another_restaurant),
            secondaryButtonLabel = null,
            icon = R.drawable.ic_alert,
            dispatchEvent = onChooseAnotherRestaurant
        )
    )
}
