// Left out of the build (build/left-out.txt): the first commit's lines that BirthdayDetailsScreen.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of BirthdayDetailsScreen.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 72e45138.
package animation.birthday
object BirthdayDetailsScreen {
    fun BirthdayDetailsContent(
    ) {
        Column {
            DimenResources.VerticalSpacer(R.dimen.huge)
            DimenResources.VerticalSpacer(R.dimen.large)
            DimenResources.VerticalSpacer(R.dimen.large)
            DimenResources.VerticalSpacer(R.dimen.large)
            DimenResources.VerticalSpacer(R.dimen.large)
            DimenResources.VerticalSpacer(R.dimen.large)
        }
    }
}
