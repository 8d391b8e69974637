/*
 * Asks the user to confirm deleting their account and passes the request to a
 * DeleteAccountViewModel injected by Koin. The confirm button calls deleteMyAccount, and any event
 * collected from the view model then moves to the confirmation screen. Collected state puts the
 * account email in the toolbar subtitle and the username in the description. The toolbar's
 * navigation icon goes back up.
 */
package fr.rallelix.mcdplus.ui.account.deleteaccount

import android.os.Bundle
import android.view.View

import app.register.ComposeFragment

import androidx.navigation.fragment.NavHostFragment
import app.ui.insets.ViewHelpers
import com.md.mcdonalds.gomcdo.R

import deleteaccount.DeleteAccountViewModel

import fr.rallelix.mcdplus.databinding.FragmentDeleteAccountBinding

import observers.collectEvents
import observers.collectState

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.ui.FragmentViewBindingDelegate

class DeleteAccountFragment : ComposeFragment(R.layout.fragment_delete_account) {

    val binding: FragmentDeleteAccountBinding by FragmentViewBindingDelegate(FragmentDeleteAccountBinding::class.java, this)
    val viewModel: DeleteAccountViewModel by viewModel()

    override val items: List<Any> get() = listOf(viewModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewHelpers.addSystemBarsPadding(binding.toolbar, statusBar = true)

        ViewHelpers.addSystemBarsMargins(binding.confirmButton, bottomNavigation = true)

        binding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }

        binding.confirmButton.setOnClickListener {
            viewModel.deleteMyAccount()
        }

        // The event's content is ignored, so anything the view model emits leads to the
        // confirmation screen.
        collectEvents(viewModel) {
            NavHostFragment.findNavController(this@DeleteAccountFragment).navigate(DeleteAccountFragmentDirections.actionDeleteAccountFragmentToDeleteAccountConfirmedFragment())
        }

        collectState(viewModel) {
            // With no account loaded, the subtitle is cleared and the description waits until a
            // username is available.
            binding.toolbar.setSubtitle(it.account?.email)
            // For a username of jdoe, the string resource gets "@jdoe" as its format argument.
            it.account?.username?.let { name -> binding.description.setText(getString(R.string.delete_account_description, "@$name")) }
        }
    }
}
