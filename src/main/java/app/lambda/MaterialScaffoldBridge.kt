package app.lambda

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Stands for compose-material's Scaffold (androidx.compose.material.ScaffoldKt, JVM name Scaffold-27mzLpw) for the
 * Java facade [ScaffoldKt]: Java can't call the mangled name and Kotlin can't pass a composer, so this @Composable
 * takes the raw values the decompiled callers hold (packed Color longs, FabPosition's int, the drawer elevation as
 * a float) with the caller's $default mask, whose bits follow Scaffold's own parameter order (0 modifier ... 17
 * content), and hands them on to Scaffold. A set bit means the argument was left to Scaffold's default, which is
 * the library's own (rememberScaffoldState, FabPosition.End, DrawerDefaults, MaterialTheme colours).
 * The callers' lists have no drawerGesturesEnabled / drawerShape: those keep Scaffold's defaults.
 */
@Composable
fun materialScaffold(
    modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: (@Composable () -> Unit)?,
    bottomBar: (@Composable () -> Unit)?, snackbarHost: (@Composable (SnackbarHostState) -> Unit)?,
    floatingActionButton: (@Composable () -> Unit)?, floatingActionButtonPosition: Int,
    isFloatingActionButtonDocked: Boolean, drawerContent: (@Composable ColumnScope.() -> Unit)?,
    drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long,
    backgroundColor: Long, contentColor: Long, content: @Composable (PaddingValues) -> Unit, mask: Int
) {
    fun isDefault(bit: Int) = mask and (1 shl bit) != 0
    val drawerBackground = if (isDefault(12)) MaterialTheme.colors.surface else Color(drawerBackgroundColor.toULong())
    val background = if (isDefault(15)) MaterialTheme.colors.background else Color(backgroundColor.toULong())
    Scaffold(
        modifier = if (isDefault(0) || modifier == null) Modifier else modifier,
        scaffoldState = if (isDefault(1) || scaffoldState == null) rememberScaffoldState() else scaffoldState,
        topBar = if (isDefault(2) || topBar == null) ({}) else topBar,
        bottomBar = if (isDefault(3) || bottomBar == null) ({}) else bottomBar,
        snackbarHost = if (isDefault(4) || snackbarHost == null) ({ SnackbarHost(it) }) else snackbarHost,
        floatingActionButton = if (isDefault(5) || floatingActionButton == null) ({}) else floatingActionButton,
        floatingActionButtonPosition = if (isDefault(6)) FabPosition.End else fabPosition(floatingActionButtonPosition),
        isFloatingActionButtonDocked = if (isDefault(7)) false else isFloatingActionButtonDocked,
        drawerContent = if (isDefault(8)) null else drawerContent,
        drawerElevation = if (isDefault(11)) DrawerDefaults.Elevation else Dp(drawerElevation),
        drawerBackgroundColor = drawerBackground,
        drawerContentColor =
            if (isDefault(13)) contentColorFor(drawerBackground) else Color(drawerContentColor.toULong()),
        drawerScrimColor = if (isDefault(14)) DrawerDefaults.scrimColor else Color(drawerScrimColor.toULong()),
        backgroundColor = background,
        contentColor = if (isDefault(16)) contentColorFor(background) else Color(contentColor.toULong()),
        content = content,
    )
}

/** FabPosition's int (the library's values: 0 Start, 1 Center, 2 End). */
private fun fabPosition(value: Int): FabPosition = when (value) {
    0 -> FabPosition.Start
    1 -> FabPosition.Center
    else -> FabPosition.End
}
