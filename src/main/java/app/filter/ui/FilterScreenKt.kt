/*
 * Builds the facility filter screen in Compose. A Scaffold holds a top bar with close and reset
 * actions, and a body that lists each facility from the state as a toggleable row above an apply
 * button. The composables keep no filter state of their own and redraw from the FilterScreenState
 * and NationalFacility values they receive. Filter edits go to FilterViewModel, closing goes to
 * onBack, and UiMessages are shown as snackbars through one SnackbarHostState that the Scaffold
 * and the message collector share.
 */
package app.filter.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import designsystem.AppTopBar
import designsystem.PrimaryButton
import filtermodel.FacilityFilters
import filtermodel.FilterViewModel
import fr.rallelix.mcdplus.domain.restaurant.facilities.model.NationalFacility
import messaging.UiMessages
import screenstate.FilterScreenState
import snackbar.CollectMessages
import theme.Dimens
import theme.withEnabledState
import uiutils.facilityIcon
import java.util.Locale

@Composable
fun FilterScreen(
    state: FilterScreenState,
    messages: UiMessages?,
    filterViewModel: FilterViewModel,
    onBack: () -> Unit,
) {
    // Remembered so the same host survives recomposition; the collector and the Scaffold must use
    // this one instance, otherwise messages would be queued on a host that is not on screen.
    val snackHost = remember { SnackbarHostState() }

    // showSnackbar is a suspending Material call that returns only once the snackbar is dismissed
    // or times out.
    CollectMessages(messages, onMessage = { message -> snackHost.showSnackbar(message) })

    // navigationBarsPadding keeps the bottom apply button clear of the system navigation bar, and
    // the Scaffold's innerPadding is forwarded so the body starts below the top bar.
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        scaffoldState = rememberScaffoldState(snackbarHostState = snackHost),
        topBar = {
            FilterTopBar(
                state = state,
                onCloseListener = onBack,
                onResetListener = filterViewModel::reset,
            )
        },
    ) { innerPadding ->
        FacilityFilterBody(
            filters = state.facilities,
            viewModel = filterViewModel,
            modifier = Modifier.padding(innerPadding),
        )
    }
}

/**
 * Close icon calls onCloseListener; the reset button is disabled, and ignores taps, while
 * state.canReset is false.
 */
@Composable
fun FilterTopBar(
    state: FilterScreenState,
    onCloseListener: () -> Unit,
    onResetListener: () -> Unit,
) {
    AppTopBar(
        title = stringResource(id = R.string.filters),
        navigationIcon = R.drawable.ic_close_24,
        onNavigationClick = onCloseListener,
        actions = {
            TextButton(onClick = onResetListener, enabled = state.canReset) {
                // Uppercasing uses the device locale's case rules, so the label follows
                // locale-specific mappings such as the Turkish dotted i.
                Text(text = stringResource(id = R.string.reset).uppercase(Locale.getDefault()))
            }
        },
    )
}

@Composable
fun FacilityFilterBody(
    filters: FacilityFilters,
    viewModel: FilterViewModel,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // weight(1f) measures the button first and gives the list the remaining height, so a long
        // list scrolls instead of pushing the button off screen.
        LazyColumn(
            modifier = Modifier.weight(1f),
        ) {
            // No item key is given, so rows are tracked by position; an empty facilities list
            // shows no rows, but the apply button still appears.
            items(filters.facilities) { item ->
                OtherFacilityCheckBox(
                    facility = item,
                    onToggleListener = viewModel::toggleFacility,
                )
            }
        }
        PrimaryButton(
            str = stringResource(id = R.string.apply),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.normal),
                        bottom = dimensionResource(id = R.dimen.small),
                    ),
            onClick = viewModel::applyFacilityFilters,
        )
    }
}

/**
 * Clicks are disabled when facility.enabled is false, so onToggleListener fires only for enabled
 * facilities. Every colour in the row goes through withEnabledState with that same flag.
 */
@Composable
fun OtherFacilityCheckBox(
    facility: NationalFacility,
    onToggleListener: (NationalFacility) -> Unit,
) {
    // IntrinsicSize.Min sets the row height to its content's minimum intrinsic height, which lets
    // the Divider's fillMaxHeight span exactly the row and not the whole available height.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .clickable(enabled = facility.enabled, onClick = { onToggleListener(facility) }),
    ) {
        // Side indicator, green while the facility is checked.
        val indicatorColor by animateColorAsState(
            targetValue =
                if (facility.checked) {
                    // animateColorAsState fades between this green and transparent whenever
                    // checked changes, so the bar eases in and out.
                    withEnabledState(colorResource(id = R.color.backgroundGreen), facility.enabled)
                } else {
                    Color.Transparent
                },
        )
        // Used as a vertical bar: width sets its thickness, and fillMaxHeight stretches it to the
        // row height fixed above.
        Divider(
            modifier =
                Modifier
                    .width(dimensionResource(id = R.dimen.thin))
                    .fillMaxHeight(),
            color = indicatorColor,
        )
        // Equal top and bottom padding keeps the label centred in the row.
        val verticalPadding = dimensionResource(id = R.dimen.xxnormal)
        Row(
            modifier =
                Modifier.padding(
                    start = dimensionResource(id = R.dimen.xxsmall),
                    top = verticalPadding,
                    end = dimensionResource(id = R.dimen.large),
                    bottom = verticalPadding,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null contentDescription, accessibility services skip the icon and read only
            // the label beside it. The drawable is picked by facilityIcon from ref and label.
            Icon(
                painter = painterResource(id = facilityIcon(facility.ref, facility.label)),
                contentDescription = null,
                modifier = Modifier.size(Dimens.iconSize),
                tint = withEnabledState(MaterialTheme.colors.primary, facility.enabled),
            )
            Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.normal)))
            Text(
                text = facility.label,
                color = withEnabledState(MaterialTheme.colors.onSurface, facility.enabled),
                style = MaterialTheme.typography.body1,
            )
            // Takes all free width, pushing the check mark to the trailing edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            // Sized from its content's intrinsic size, so this slot follows the check mark's width
            // as it expands and shrinks.
            Row(
                modifier =
                    Modifier
                        .width(IntrinsicSize.Max)
                        .height(IntrinsicSize.Max),
            ) {
                // Both animations are anchored at Start, so the check mark grows and shrinks from
                // its leading edge when checked toggles. After the exit finishes, the content
                // leaves composition.
                AnimatedVisibility(
                    visible = facility.checked,
                    enter = expandHorizontally(expandFrom = Alignment.Start),
                    exit = shrinkHorizontally(shrinkTowards = Alignment.Start),
                ) {
                    // Same green and enabled flag as the side bar, so both checked markers match.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_check_24),
                        contentDescription = null,
                        tint = withEnabledState(colorResource(id = R.color.backgroundGreen), facility.enabled),
                    )
                }
            }
        }
    }
}
