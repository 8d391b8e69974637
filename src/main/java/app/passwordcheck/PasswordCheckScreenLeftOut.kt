// Left out of the build (build/left-out.txt): the first commit's lines that PasswordCheckScreen.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of PasswordCheckScreen.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 35f3ef98, 3dfaced0.
package app.passwordcheck
import app.ui.res.string
private fun PasswordCheckScreen(
) {
}
