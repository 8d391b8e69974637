// Left out of the build (build/left-out.txt): the first commit's lines that RewardExchange.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: app.rewards.widgets exists nowhere; StatePanel and
// ExchangeButton are app.ui2's (RewardComposablesKt), which the edited imports name. The commits that changed the file
// give the proof for each: 3dfaced0.
package app.rewards.ui
import app.rewards.widgets.ExchangeButton
import app.rewards.widgets.StatePanel
