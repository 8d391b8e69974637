// Left out of the build (build/left-out.txt): the first commit's lines that NotNodeFilter.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of NotNodeFilter.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 8f3f0dad.
package app.ui.modifier
internal val NotNodeFilter: (element: ComposedElement) -> Boolean = {
}
