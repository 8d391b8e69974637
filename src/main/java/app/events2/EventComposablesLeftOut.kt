// Left out of the build (build/left-out.txt): the first commit's lines that EventComposables.kt no longer holds (33
// lines), moved here unchanged, in the declarations they stood in. Why: lines of EventComposables.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 74f27d5d,
// 9131903e, 88e66d50, acc7ab6d.
package app.events2
import app.compose.screens.r1_2
import app.compose.screens.r_2
import app.compose.screens.s
import app.compose.screens.y_2
import coroutines.d0_2
import app.events.CatalogItem
import app.events.ErrorAlertState
import app.events.MessageState
import app.events.RefreshSignal
fun HandleEvents(
    composer: s,
) {
    val composerImpl = composer as y_2
    if (composerImpl.P(dirty and 1, (dirty and 19) != 18)) {
        // r_2.a.
        if (remember || rememberedValue == r_2.a) {
        }
    } else {
    }
}
fun ObserveEvents(
    composer: s,
) {
    val composerImpl = composer as y_2
    if (composerImpl.P(dirty and 1, (dirty and 19) != 18)) {
        if (remember || rememberedValue == r_2.a) {
        }
    } else {
    }
}
fun ObserveEventsWithLifecycle(
    composer: s,
) {
    val composerImpl = composer as y_2
    if (composerImpl.P(dirty and 1, (dirty and 147) != 146)) {
        if (remember || rememberedValue == r_2.a) {
        }
    } else {
    }
}
fun HandleEventsInLifecycle(
    composer: s,
) {
    val composerImpl = composer as y_2
    if (composerImpl.P(dirty and 1, (dirty and 19) != 18)) {
        if (remember || rememberedValue == r_2.a) {
        }
    } else {
    }
}
fun RememberEventState(
    composer: s,
) {
    val composerImpl = composer as y_2
    if (composerImpl.P(dirty and 1, (dirty and 19) != 18)) {
        // Created only when the read value equals r_2.a; no change to events or onEvent rebuilds
        if (rememberedValue == r_2.a) {
        }
        val mutableState = rememberedValue as r1_2<Any?>
        if (remember || rememberedValue2 == r_2.a) {
        }
    } else {
    }
}
fun rememberFlowInScope(flow: i_2<*>, composer: s): e1_2<*>? {
    val composerImpl = composer as y_2
    if (rememberCoroutineScope == r_2.a) {
        // The scope is created only when the read value equals r_2.a, never on later calls.
    }
    return if (rememberedFlow == r_2.a) {
    } else {
    } as e1_2<*>?
}
