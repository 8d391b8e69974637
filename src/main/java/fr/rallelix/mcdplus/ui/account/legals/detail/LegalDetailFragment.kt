/*
 * Hosts the legal detail screen in Compose, passing null as its first argument and navigating up
 * when back is pressed.
 */
package fr.rallelix.mcdplus.ui.account.legals.detail

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.legals.LegalsScreen
import app.register.ComposeScreenFragment

class LegalDetailFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        LegalsScreen(null, onBackClick = { findNavController().navigateUp() })
    }
}
