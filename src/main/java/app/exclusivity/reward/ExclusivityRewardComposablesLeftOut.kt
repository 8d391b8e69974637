// Left out of the build (build/left-out.txt): the first commit's lines that ExclusivityRewardComposables.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// ExclusivityRewardComposables.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 5e8a4839.
package app.exclusivity.reward
import app.exclusivity.order.OrderedExclusivityStatus
