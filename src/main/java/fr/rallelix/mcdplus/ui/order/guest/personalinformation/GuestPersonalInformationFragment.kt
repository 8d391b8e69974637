/*
 * Hosts the AccountFlow composable in a fragment and turns its four callbacks into navigation:
 * goBack navigates up, onDone and onLinkError navigate to the directions they are given, and
 * onProblem pops the back stack.
 */
package fr.rallelix.mcdplus.ui.order.guest.personalinformation

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import guestinfo.AccountFlow
import app.register.ComposeScreenFragment

class GuestPersonalInformationFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        AccountFlow(
            goBack = findNavController()::navigateUp,
            onDone = { directions -> findNavController().navigate(directions) },
            onProblem = { findNavController().popBackStack() },
            onLinkError = { directions -> findNavController().navigate(directions) },
        )
    }
}
