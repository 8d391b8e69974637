// Left out of the build (build/left-out.txt): the first commit's lines that the built FidelityHistoryComposables.kt
// no longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of FidelityHistoryComposables.kt dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// 39c5c69a, 610cb5af.
package app.compose3
import app.ui3.SizedSpacer
fun HistoryItemTexts(
) {
    Column(
    ) {
        Row(
        ) {
            SizedSpacer(LocalMcDoSpacing.current.small)
            Text(
            )
        }
        SizedSpacer(LocalMcDoSpacing.current.small)
    }
}
fun HistoryPointsBadge(
) {
    Box(
    ) {
        Column(
        ) {
            Text(
            )
            Text(
            )
        }
    }
}
