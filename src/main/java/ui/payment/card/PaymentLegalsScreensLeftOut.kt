// Left out of the build (build/left-out.txt): the first commit's lines that PaymentLegalsScreens.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentLegalsScreens.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 19637812, 3dfaced0.
package ui.payment.card
import app.richtext.TextFromResource
import app.ui.spacing.DimenSpacer
