// Left out of the build (build/left-out.txt): the first commit's line that EmailScreenKt.kt no longer holds (1 line),
// moved here unchanged, in the declaration it stood in. Why: it imports app.events2's EventComposables, a file facade
// that Kotlin can't name as an object; app.designsystem.EventComposables, which holds the same helper under that
// name, is imported instead.
package app.compose.wrappers
import app.events2.EventComposables
