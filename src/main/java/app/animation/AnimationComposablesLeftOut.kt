// Left out of the build (build/left-out.txt): the first commit's lines that AnimationComposables.kt no longer holds
// (41 lines), moved here unchanged, in the declarations they stood in. Why: lines of AnimationComposables.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 1e3bd0a2, cea61e95, b298e5b5.
package app.animation
import app.compose.screens.Composer2
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
import app.ui.modifier.ModifierCompanion
fun ObserveEvents(
    composer: Composer2,
) {
    val c = composer as ComposerImpl
    if (c.shouldExecute(
            dirty and 1,
            dirty and 147 !=
                    146
        )
    ) {
        if (invalid ||
            ComposerEmpty.Empty
        ) {
        }
        EventComposables.collectEvents(
            config as Function2<UiState, Composer2, Unit>,
        )
    } else c.skipToGroupEnd()
}
fun AnimationContent(
    composer: Composer2,
) {
    val c = composer as ComposerImpl
    if (c
            .shouldExecute(
                dirty and 1,
                dirty and
                        19 != 18
            )
    ) {
    } else c.skipToGroupEnd()
}
fun AnimationScaffold(
    composer: Composer2,
) {
    val c = composer as ComposerImpl
    if (
        c.shouldExecute(
            dirty and 1,
            dirty and 1171 != 1170
        )
    ) {
        val fillMaxSize =
            ColumnLayout.fillMaxSize(
                ModifierCompanion.instance
            )
    } else {
    }
}
fun AnimationScreen(
    composer: Composer2,
) {
    val c = composer as ComposerImpl
    if (
        c.shouldExecute(
            dirty and 1,
            dirty and 9363 !=
                    9362
        )
    ) {
        if (z ||
            ComposerEmpty.Empty
        ) {
        }
        if (changedInstance ||
            ComposerEmpty.Empty
        ) {
        }
        if (
            ComposerEmpty.Empty
        ) {
        }
        if (changedInstance2 ||
            ComposerEmpty.Empty
        ) {
        }
        LifecycleAwareContainer(
            BottomSheetUtils.BottomSheetEventsHost(
                config2 as Function2<Composer2, Int, Unit>,
            ),
        )
    } else c.skipToGroupEnd()
}
