/*
 * Shows the password editing screen and, when that screen asks to go back, navigates up from this
 * fragment.
 */
package fr.rallelix.mcdplus.ui.account.myinformation.update.password

import androidx.compose.runtime.Composable
import app.register.ComposeScreenFragment
import app.editpassword.EditPasswordRoute
import androidx.navigation.fragment.findNavController

class PasswordUpdateFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        // Looked up again on each recomposition, and its navigateUp is passed on as a bound
        // reference.
        val navController = findNavController()
        EditPasswordRoute(
            onBack = navController::navigateUp
        )
    }
}
