// Left out of the build (build/left-out.txt): the first commit's lines that Loyalty.kt no longer holds (2 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of Loyalty.kt edited while it waits to come
// in (it is left out too). The commits that changed the file give the proof for each: e21b1c45, 3dfaced0.
package app.ui3
import components.renderAnimationSlot
import typography.LocalAppTypography
