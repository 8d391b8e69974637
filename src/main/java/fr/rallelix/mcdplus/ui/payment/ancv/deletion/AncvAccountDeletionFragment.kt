/*
 * Hosts the account deletion Compose screen, giving it a CouponViewModel resolved through Koin and
 * the navigation controller's navigateUp as a callback.
 */
package fr.rallelix.mcdplus.ui.payment.ancv.deletion

import ancv.CouponViewModel
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import org.koin.compose.viewmodel.koinViewModel
import screens.showAccountDeletionScreen

class AncvAccountDeletionFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        showAccountDeletionScreen(koinViewModel<CouponViewModel>(), findNavController()::navigateUp)
    }
}
