/*
 * Shows the screen that follows an account deletion. The confirm button gets a bottom margin for
 * the navigation bar. Tapping it goes to the dashboard through the generated navigation action.
 */
package fr.rallelix.mcdplus.ui.account.deleteaccount

import android.os.Bundle
import android.view.View

import app.register.ComposeFragment

import androidx.navigation.fragment.NavHostFragment
import app.ui.insets.ViewHelpers
import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.databinding.FragmentDeleteAccountConfirmedBinding

import app.ui.FragmentViewBindingDelegate

class DeleteAccountConfirmedFragment : ComposeFragment(R.layout.fragment_delete_account_confirmed) {

    val binding: FragmentDeleteAccountConfirmedBinding by FragmentViewBindingDelegate(FragmentDeleteAccountConfirmedBinding::class.java, this)

    /**
     * Nothing is listed here, while the delete screen lists its view model.
     */
    override val items: List<Any> get() = emptyList<Nothing>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewHelpers.addSystemBarsMargins(binding.confirmButton, bottomNavigation = true)
        binding.confirmButton.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(DeleteAccountConfirmedFragmentDirections.actionDeleteAccountConfirmedFragmentToDashboardFragment())
        }
    }
}
