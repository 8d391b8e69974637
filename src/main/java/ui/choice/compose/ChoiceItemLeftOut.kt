// Left out of the build (build/left-out.txt): the first commit's lines that ChoiceItem.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ChoiceItem.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 39c5c69a,
// 3dfaced0.
package ui.choice.compose
import common.QuantityStepper
import theme.LocalMcDoSpacing
import widgets.Divider
