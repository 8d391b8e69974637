// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyComposables.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of LoyaltyComposables.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// c2a7e6f9, 610cb5af, 8766652f, 3dfaced0.
package loyalty.ui
import app.ui3.colorOf
fun textColor(isLoyaltyMember: Boolean): Color = if (isLoyaltyMember) {
} else {
    colorOf(R.color.textGray)
}
