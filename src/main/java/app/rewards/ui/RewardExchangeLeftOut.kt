// Left out of the build (build/left-out.txt): the first commit's lines that RewardExchange.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of RewardExchange.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 3dfaced0.
package app.rewards.ui
import app.rewards.widgets.ExchangeButton
import app.rewards.widgets.StatePanel
import app.ui2.RewardImage
