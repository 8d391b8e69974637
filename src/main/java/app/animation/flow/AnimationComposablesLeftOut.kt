// Left out of the build (build/left-out.txt): the first commit's lines that AnimationComposables.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of AnimationComposables.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 3dfaced0.
package app.animation.flow
import app.ui.utils.VerticalSpace
import app.ui.utils.dimenToDp
import app.ui.widgets.ContactSection
