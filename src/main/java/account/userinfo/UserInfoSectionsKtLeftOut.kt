// Left out of the build (build/left-out.txt): the first commit's lines that UserInfoSectionsKt.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of UserInfoSectionsKt.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 39c5c69a, 4fa07f4a, c4c2e30d.
package account.userinfo
import components.VerticalSpacer
