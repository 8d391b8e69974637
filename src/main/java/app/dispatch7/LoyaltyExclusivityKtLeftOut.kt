// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyExclusivityKt.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of LoyaltyExclusivityKt.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 39c5c69a, 4fa07f4a, 3dfaced0.
package app.dispatch7
import app.rewards.RewardImage
