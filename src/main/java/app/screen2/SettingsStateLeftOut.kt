// Left out of the build (build/left-out.txt): the first commit's lines that the built SettingsState.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// SettingsState.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 4a43aae4.
package app.screen2
object SettingsState  : ScreenDestination("Information Générales Fidélité", 5) {
}
