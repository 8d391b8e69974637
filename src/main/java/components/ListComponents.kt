package components

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.components.BackTopBar
import app.ui.components.Divider

/*
 * The list pieces the orders history's screen calls under these names, written from its calls: the divider
 * between rows is the components' Divider, the toolbar is the back top bar.
 */

@Composable
fun ListDivider() = Divider()

/**
 * A screen's top bar with its title and a back arrow. Inferred from the list state it takes: the bar casts its
 * shadow once the list is scrolled away from its top.
 */
@Composable
fun ScreenToolbar(title: String, listState: ScrollableState, onBack: () -> Unit) =
    BackTopBar(
        title = title,
        elevation = if (listState.canScrollBackward) 4.dp else 0.dp,
        onBack = onBack,
        actions = {},
    )
