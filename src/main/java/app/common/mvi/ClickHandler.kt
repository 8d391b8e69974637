/*
 * Routes a click to one of several actions chosen by switch, casting target to the type that
 * branch expects, so a mismatched target throws ClassCastException. Kind 5 launches SuspendTask
 * kind 25 on the main activity's cart banner view model and then opens the cart. Kind 7 launches
 * AccountLoadContinuation kind 3 on the account screen's view model. Kind 14 passes the clicked
 * view to a function. Kind 15 calls a button config's onClick with no arguments. Kinds 20 and 21
 * navigate up.
 */
package app.common.mvi

import android.view.View
import app.tasks2.SuspendTask
import com.md.mcdonalds.gomcdo.R
import account.menu.AccountLoadContinuation
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.account.AccountFragment
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationSelectionFragment
import fr.rallelix.mcdplus.ui.nationalcatalog.ProductDetailsDialogFragment
import androidx.navigation.fragment.NavHostFragment
import widgets.ButtonConfig

class ClickHandler(val target: Any, val switch: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any switch value without a branch here ignores the click.
        when (switch) {
            5 -> {
                val activity = target as MainActivity
                // The cart banner's view model (created on first use): SuspendTask kind 25 tracks
                // the start of checkout with the cart's items and total.
                val viewModel = activity.cartBannerViewModel
                viewModel.launch(SuspendTask(viewModel, null, 25))
                // Navigation starts right after the launch call, so the cart opens without waiting
                // for the checkout task.
                activity.navController.navigate(R.id.cartFragment, null, null, null)
                return
            }

            7 -> {
                val viewModel = (target as AccountFragment).viewModel
                viewModel.launch(AccountLoadContinuation(viewModel, null, 3))
                return
            }

            14 -> {
                (target as Function1<View, Any?>).invoke(view)
                return
            }

            15 -> {
                (((target as ButtonConfig).onClick) as Function0<*>).invoke()
                return
            }

            20 -> {
                // findNavController looks for the NavController through the fragment's parent
                // hierarchy, and navigateUp pops back to the previous destination.
                NavHostFragment.findNavController(target as DeliveryLocationSelectionFragment).navigateUp()
                return
            }

            21 -> {
                NavHostFragment.findNavController(target as ProductDetailsDialogFragment).navigateUp()
                return
            }
        }
    }
}
