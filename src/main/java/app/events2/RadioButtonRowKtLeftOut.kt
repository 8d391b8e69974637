// Left out of the build (build/left-out.txt): the first commit's lines that the built RadioButtonRowKt.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of RadioButtonRowKt.kt edited
// so that it compiles (the spacer it imports from app.ui.components is app.ui3.HorizontalSpacer). The commits that changed the file give the proof for each:
// 19637812.
package app.events2
import app.ui.components.HorizontalSpacer
