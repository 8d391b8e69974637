package app.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A screen with a modal bottom sheet over it: [content] is the screen, [sheetContent] the sheet, shown while
 * [sheetState] is visible or on its way there. Dismissing the sheet (a swipe down, a tap outside, back) hides it
 * through [coroutineScope], as its one caller (LifecycleAwareContainer) shows it the same way.
 *
 * Inferred: the first commit holds only the call. The sheet is the library's material3 ModalBottomSheet; [owner] is
 * taken as the caller passes it and nothing here is known to depend on it, so it is not read.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetHost(
    owner: LifecycleOwner,
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    sheetContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    content()
    if (sheetState.isVisible || sheetState.targetValue != sheetState.currentValue) {
        ModalBottomSheet(
            onDismissRequest = { coroutineScope.launch { sheetState.hide() } },
            sheetState = sheetState
        ) {
            sheetContent()
        }
    }
}
