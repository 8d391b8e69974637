// Left out of the build (build/left-out.txt): the first commit's lines that the built ComposeComponents.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ComposeComponents.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 39c5c69a,
// 19637812.
package app.bottomsheet
import app.ui.spacer.HorizontalSpacer
