/*
 * Lets the user type a new email address and submit it through a ChangeEmailViewModel injected by
 * Koin. Every text change is copied into the view model's email. The update button is a Compose
 * TextButton hosted inside a view. It calls updateEmail, and its enabled flag comes from the view
 * model. State updates rewrite the info label from the account email, and each event is a string
 * resource shown in a Snackbar.
 */
package fr.rallelix.mcdplus.ui.account.email

import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.widget.addTextChangedListener

import app.register.ComposeFragment
import app.ui.insets.ViewHelpers
import base.setThemedContent

import changeemail.ChangeEmailViewModel

import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.databinding.FragmentChangeEmailBinding

import app.ui3.observeEvents
import app.ui3.observeState

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.ui.FragmentViewBindingDelegate

class ChangeEmailFragment : ComposeFragment(R.layout.fragment_change_email) {

    val viewModel: ChangeEmailViewModel by viewModel()

    val binding: FragmentChangeEmailBinding by FragmentViewBindingDelegate(FragmentChangeEmailBinding::class.java, this)

    override val items: List<Any> get() = listOf(viewModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { NavHostFragment.findNavController(this).navigateUp() }

        ViewHelpers.addSystemBarsPadding(binding.appBarLayout, statusBar = true)

        ViewHelpers.addSystemBarsMargins(binding.updateButton, bottomNavigation = true)

        // Compose draws the button inside the view-based layout. The enabled flag is read from
        // isUpdateButtonEnabled during composition, so the view model decides whether taps reach
        // updateEmail.
        binding.updateButton.setThemedContent {
            TextButton(
                onClick = { viewModel.updateEmail() },
                modifier = Modifier.padding(PaddingValues(horizontal = 16.dp, vertical = 4.dp)),
                enabled = viewModel.isUpdateButtonEnabled
            ) {
                Text(text = stringResource(id = R.string.update))
            }
        }

        // Each keystroke overwrites the view model's email with the field's whole current text.
        binding.email.addTextChangedListener {
            viewModel.email = it.toString()
        }

        viewLifecycleOwner.observeState(viewModel) {
            binding.infoLabel.text = getString(R.string.email_info_label, it.account?.email)
        }

        viewLifecycleOwner.observeEvents(viewModel) {
            // The event value is used as a string resource id, and the Snackbar is anchored to
            // this fragment's root view.
            Snackbar.make(view, getString(it), Snackbar.LENGTH_SHORT).show()
        }
    }
}
