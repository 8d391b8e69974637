// Left out of the build (build/left-out.txt): the first commit's lines that UserNameUpdateFragment.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of UserNameUpdateFragment.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// dd615ea2, 3dfaced0.
package fr.rallelix.mcdplus.ui.account.myinformation.update.name
import nameupdate.UserInfoContent
class UserNameUpdateFragment : ComposeScreenFragment() {
    override fun Screen() {
        UserInfoContent(
            onFirstnameUpdated = ::userInformationUpdated,
        )
    }
}
