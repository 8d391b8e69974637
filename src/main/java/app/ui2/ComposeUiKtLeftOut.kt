// Left out of the build (build/left-out.txt): the first commit's lines that ComposeUiKt.kt no longer holds (28
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeUiKt.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: d74b9e21,
// 4fa07f4a, 4422f0fe, 22a46829, cea61e95, b298e5b5, bbba7b44.
package app.ui2
import app.compose.lambda.ComposableLambda
import app.compose.screens.Composer2
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
import app.flow.Flow
import ui.layout.SizeModifiers
import app.ui.modifier.Modifier2
import coroutines.CoroutineScopeOwner
fun RouteContent(offsetProvider: OffsetProvider, layoutModifier: LayoutModifier, content: ComposableLambda, composer: Composer2, changed: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
        if (invalid || remembered === ComposerEmpty.Empty) {
        }
    } else {
    }
}
fun RetryErrorView(events: Flow<*>, action: () -> Unit, composer: Composer2, changed: Int) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute(dirty and 1, dirty and 0x13 != 18)) {
        val empty = ComposerEmpty.Empty
        if (rememberedScope === empty) {
            rememberedScope = ComposeEffects.rememberScope(EmptyCoroutineContext, composerImpl)
        }
    } else {
    }
}
fun LayoutDirectionBox(
    modifier: Modifier2,
    composer: Composer2,
) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute(dirty and 1, 0x82493 and dirty != 533650)) {
        if (invalid || semantics === ComposerEmpty.Empty) {
        }
    } else {
    }
}
fun ActionButton(changed: Int, composer: Composer2, onClick: () -> Unit, modifier: Modifier2, enabled: Boolean) {
    val composerImpl = composer as ComposerImpl
    if (composerImpl.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
        ColumnLayout.spacer(
            ComposedModifier.composed(
                SizeModifiers.size(modifier, HandleSizes.width, HandleSizes.height),
                HandleDrawer(onClick, enabled)
            )
        )
    } else {
    }
}
