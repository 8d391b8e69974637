// Left out of the build (build/left-out.txt): the first commit's lines that ActionDispatcher.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ActionDispatcher.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 96678058. Kind 9
// (the account deletion's confirmed screen) restarts the app, as the log-out does, instead of navigate_to_home.
package app.animation.ui
import app.navigation.navigateTo
class ActionDispatcher {
    override fun invoke() {
        when (caseIndex) {
            9 -> navigateTo(R.id.navigate_to_home, (receiver as AccountDeletionConfirmationFragment).findNavController())
        }
    }
}
