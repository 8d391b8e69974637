// Left out of the build (build/left-out.txt): the first commit's lines that PasswordUpdateFragment.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of PasswordUpdateFragment.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// dddc7298, 3dfaced0. The route's parameter is onBack (app.editpassword.EditPasswordRoute), not onNavigateUp.
package fr.rallelix.mcdplus.ui.account.myinformation.update.password
import passwordupdate.EditPasswordRoute
import utils.findNavController
class PasswordUpdateFragment : ComposeScreenFragment() {
    override fun Screen() {
        EditPasswordRoute(
            onNavigateUp = navController::navigateUp
        )
    }
}
