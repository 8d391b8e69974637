// Left out of the build (build/left-out.txt): the first commit's lines that HorizontalCrossAxisAlignment.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// HorizontalCrossAxisAlignment.kt edited so that it compiles (it is built). The commits that changed
// the file give the proof for each: d2dd1440, 8f3f0dad.
package ui.layout
import app.ui.modifier.AlignmentVertical
import compose.measure.Placeable
import compose.unit.LayoutDirection
internal class HorizontalCrossAxisAlignment(
    val alignment: AlignmentVertical,
) : ActionInfo() {
}
