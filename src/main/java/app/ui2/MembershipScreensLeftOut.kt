// Left out of the build (build/left-out.txt): the first commit's lines that MembershipScreens.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of MembershipScreens.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 39c5c69a,
// c4c2e30d, 3dfaced0.
package app.ui2
import components.LoyaltyExpirationText
import components.VerticalSpacer
