// Left out of the build (build/left-out.txt): the first commit's lines that ConstraintTrackers.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of ConstraintTrackers.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// e6cd55b0.
package app.work.constraints
internal class ConstraintTrackers(context: Context, taskExecutor: TaskExecutor) {
}
