/*
 * Shows the message centre as a Compose screen whose lambda is bound to this fragment's
 * NavController. The fragment gives the base class an empty item list and sets one transition for
 * both entering and leaving.
 */
package fr.rallelix.mcdplus.ui.account.messagecenter

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable

import base.BaseComposeFragment

import androidx.navigation.fragment.NavHostFragment

import messagecenterui.MessageCenterLambda

import screen.MessageCenterScreen

import transition.ScreenTransition

class MessageCenterFragment : BaseComposeFragment(true) {

    @Composable
    override fun Content() {
        MessageCenterScreen(MessageCenterLambda(NavHostFragment.findNavController(this), 0))
    }

    override fun getItems(): List<Any> = emptyList()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set after the view exists; the next line reuses this same instance, so entering and
        // leaving animate alike.
        enterTransition = ScreenTransition()
        exitTransition = enterTransition
    }

}
