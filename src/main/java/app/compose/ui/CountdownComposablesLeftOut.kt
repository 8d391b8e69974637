// Left out of the build (build/left-out.txt): the first commit's lines that CountdownComposables.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of CountdownComposables.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 72e45138.
package app.compose.ui
fun CountdownRow(startTime: ZonedDateTime, endTime: ZonedDateTime) {
    Row(
    ) {
        DimenResources.Spacer(R.dimen.two)
    }
}
