// Left out of the build (build/left-out.txt): the first commit's lines that WorkshopChildFormKt.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of WorkshopChildFormKt.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// e21b1c45, 72e45138, 4fa07f4a.
package app.ui2
import app.lambda.LocalMaterialTheme
fun renderChildEntry(
) {
    Column {
        Text(
            style = LocalMaterialTheme.current.g
        )
        DimenResources.Spacer(R.dimen.normal)
        DimenResources.Spacer(R.dimen.normal)
    }
}
