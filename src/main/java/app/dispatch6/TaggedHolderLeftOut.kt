// Left out of the build (build/left-out.txt): the first commit's lines that TaggedHolder.kt no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TaggedHolder.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 3dfaced0,
// cea61e95, bbba7b44.
package app.dispatch6
import app.ui3.Preconditions
import app.compose.screens.MutableBooleanState
import filters.ViewFilter
import flow.Flow
import flow.MutableStateFlow
import registry.Registry
class TaggedHolder(
) : SuccessHandler,
    MetricSource {
    fun getCachedResult(): Policy {
        return (second as MutableBooleanState).value as Policy
    }
}
