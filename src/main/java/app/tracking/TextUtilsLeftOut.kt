// Left out of the build (build/left-out.txt): the first commit's lines that TextUtils.kt no longer holds (6 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of TextUtils.kt edited while it waits to come
// in (it is left out too). The commits that changed the file give the proof for each: acc7ab6d, b298e5b5.
package app.tracking
import app.compose.screens.y_2
import app.ui.modifier.ModifierCompanion
import ui.layout.SizeModifiers
fun layoutSized(dimenId: Int, composer: y_2, modifier: ModifierCompanion, target: y_2) {
    ColumnLayout.layout(target, SizeModifiers.size(modifier, UiHelpersKt.dimenToDp(composer, dimenId)))
}
fun invokeWithComposer(key: Int, lambda: d_2, composer: y_2, flag: Boolean) {
}
