// Left out of the build (build/left-out.txt): the first commit's lines that FilterScreenKt.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of FilterScreenKt.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: d6884be3.
package app.filter.ui
import modifiers.padding
