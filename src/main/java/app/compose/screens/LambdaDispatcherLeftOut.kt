// Left out of the build (build/left-out.txt): the first commit's lines that LambdaDispatcher.kt no longer holds (32
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LambdaDispatcher.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 2e03d7d6,
// e6ecb11c, 3fca3ce0, 80e06b1c, c40a1e40, 4422f0fe, 3dfaced0, bbba7b44.
package app.compose.screens
import coroutines.CoroutineScopeOwner
import kinds.PermissionKind
import app.loyalty2.OpenRewardRetrieval
import nav.NavArgs
import rect.Bounds
import app.sets.CollectionUtils
import app.sets.CollectionUtils3
import app.coroutines4.BottomSheetState
import app.coroutines4.InputBlocker
internal class LambdaDispatcher(
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            2 -> {
                val key: Int? = (CollectionUtils3.firstOrNull(visibleItems) as LazyItem?)?.key
                if (key != null && !items.isEmpty()) {
                    val firstItem = CollectionUtils3.first(items) as LazyItem
                    val remaining = CollectionUtils3.drop(1, items)
                    items = CollectionUtils3.plus(
                        remaining,
                        CollectionUtils.listOf(LazyItem(firstItem.index, null, key)),
                    )
                }
                LazyItemsResult(CollectionUtils3.plus(items, visibleItems))
            }
            9 -> {
                PhoneAndPermissionScreens.openPermissionOrSettings(
                    PermissionKind.Default,
                )
            }
            11 -> com.braze.requests.d_2.a(
                first as com.braze.requests.d_2,
                second as com.braze.models.response.c_2,
            )
            12 -> com.braze.requests.d_2.a(
                first as com.braze.requests.d_2,
            )
            17 -> com.braze.storage.b1_2.a(
            )
            20 -> com.braze.communication.e_2.a(
                first as com.braze.requests.util.d_2,
            )
            22 -> CachedConfigurationProvider.c(
                first as com.braze.configuration.d_2,
            )
            24 -> {
                onRequest(PermissionKind.Default)
            }
            26 -> with(first as com.braze.events.d_2) {
                com.braze.events.d_2.a(
                )
            }
            27 -> {
                if ((sheetController.sheetState.confirmStateChange as (BottomSheetState) -> Boolean)
                        .invoke(BottomSheetState.Expanded)
                ) {
                }
            }
        }
    }
}
