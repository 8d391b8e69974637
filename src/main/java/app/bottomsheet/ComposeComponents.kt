/*
 * Builds Compose pieces for bottom sheet screens: a collapsible section, a header row whose
 * chevron shows the expanded state, a sheet container and a pull-to-refresh wrapper.
 * ExpandableSection uses ChevronButton as its toggle. LifecycleAwareContainer wraps its content in
 * SectionHeader and passes it, with the footer, to BottomSheetHost. Both get the same SheetState
 * and CoroutineScope, so the header's callback calls show() on the state the host was given.
 */
package app.bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.theme.LocalSpacing
import app.ui.components.Divider
import app.ui.components.showCardDialog
import app.ui3.HorizontalSpacer
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ExpandableSection(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        // Held with remember rather than rememberSaveable, so each section starts collapsed and
        // resets when it leaves composition or its activity is recreated.
        var expanded by remember { mutableStateOf(false) }
        // One flag drives both the chevron direction and the animation, so they cannot disagree.
        ChevronButton(expanded = expanded, onClick = { expanded = !expanded }, icon = header)
        // When the exit animation ends, the body is removed from composition, not just hidden.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            content()
        }
        // Placed after the animated body so the divider stays under the section in both states.
        Divider()
    }
}

@Composable
fun ChevronButton(
    expanded: Boolean,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
    icon: @Composable () -> Unit
) {
    // clickable comes before padding, so the padded area also takes taps.
    Row(
        modifier = modifier.fillMaxWidth().clickable { onClick() }.padding(padding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the header whatever width the spacer and icon leave, keeping the
        // chevron at the end.
        Box(Modifier.weight(1f)) {
            icon()
        }
        HorizontalSpacer(LocalSpacing.current.itemSpacing)
        // A null description makes accessibility services skip the chevron, so the state is shown
        // only visually.
        Icon(
            painter = painterResource(
                if (expanded) R.drawable.ic_carret_up_white_24dp else R.drawable.ic_carret_down_white_24dp
            ),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

/**
 * Alpha example: visible with target Hidden gives 0.5f. Fully hidden, or moving to any other
 * value, gives 1.0f.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SectionHeader(
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    padding: PaddingValues,
    coroutineScope: CoroutineScope,
    windowInsets: WindowInsets,
    content: @Composable () -> Unit
) {
    // Dimmed while the sheet is on its way to being hidden.
    val alpha = if (sheetState.isVisible && sheetState.targetValue == SheetValue.Hidden) 0.5f else 1.0f
    // show() suspends, so the callback launches it in the given scope instead of calling it
    // directly.
    showCardDialog(
        Modifier.alpha(alpha),
        padding,
        false,
        windowInsets,
        { coroutineScope.launch { sheetState.show() } },
        content
    )
}

/**
 * Defaults come from the current composition. The lifecycle owner, padding and scope are read or
 * remembered at the call site unless the caller supplies them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LifecycleAwareContainer(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    sheetState: SheetState,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    padding: PaddingValues = PaddingValues(LocalSpacing.current.contentPadding),
    windowInsets: WindowInsets = WindowInsets.navigationBars,
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit
) {
    BottomSheetHost(
        owner,
        sheetState,
        coroutineScope,
        {
            // Uses the sheetState and coroutineScope that were also passed to BottomSheetHost.
            SectionHeader(
                sheetState = sheetState,
                padding = padding,
                coroutineScope = coroutineScope,
                windowInsets = windowInsets,
                content = content
            )
        },
        footer
    )
}

/**
 * The caller owns the refreshing flag. refresh only signals a pull, so the caller must set
 * refreshing back to false to end the indicator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshableContent(
    refreshing: Boolean,
    modifier: Modifier,
    refresh: () -> Unit,
    content: @Composable () -> Unit
) {
    // rememberPullToRefreshState keeps the pull offset across recompositions of this box.
    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh = refresh,
        modifier = modifier,
        state = rememberPullToRefreshState()
    ) {
        content()
    }
}
