package app.common.mvi

import android.content.Intent
import android.net.Uri
import android.view.View
import app.flow.SuspendWorker
import app.nutrition.IngredientUi
import app.tasks2.SuspendTask
import com.md.mcdonalds.gomcdo.R
import account.menu.AccountLoadContinuation
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.account.AccountFragment
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddressesFragment
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationSelectionFragment
import fr.rallelix.mcdplus.ui.login.web.LoginFragment
import fr.rallelix.mcdplus.ui.nationalcatalog.ProductDetailsDialogFragment
import fr.rallelix.mcdplus.ui.news.detail.NewsDetailBottomSheetDialogFragment
import fr.rallelix.mcdplus.ui.order.recap.OrderQrCodeFragment
import fr.rallelix.mcdplus.ui.product.pesonalize.ProductPersonalizeFragment
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneAndBirthDateRequestFragment
import fr.rallelix.mcdplus.ui.update.UpdateRequiredFragment
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment
import androidx.navigation.fragment.NavHostFragment
import widgets.ButtonConfig

/**
 * One listener class serves many views. The switch value picks the action and fixes the type that
 * target is cast to, so a mismatched pair throws ClassCastException on the first click, not when
 * the listener is built.
 */
class ClickHandler(val target: Any, val switch: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any switch value without its own branch, negatives included, falls to the last branch
        // and needs a NewsDetailBottomSheetDialogFragment target.
        when (switch) {
            0 -> {
                val fragment = target as ProductPersonalizeFragment
                val viewModel = fragment.ingredientsViewModel
                // The excluded ingredients are read from the list when the click happens, so the
                // worker gets the selection as it is at the tap.
                val excludedIngredients: List<IngredientUi> = fragment.binding.ingredientsList.getExcludedIngredients()
                viewModel.launch(SuspendWorker(viewModel, excludedIngredients, null, 6))
                return
            }

            1 -> {
                // goes back in the fragment's navigation
                NavHostFragment.findNavController(target as GenericWebViewFragment).navigateUp()
                return
            }

            5 -> {
                val activity = target as MainActivity
                // The cart banner's view model (created on first use): SuspendTask kind 25 tracks
                // the start of checkout with the cart's items and total.
                val viewModel = activity.cartBannerViewModel
                // The task is launched before navigating, so it starts even though the cart screen
                // opens right after.
                viewModel.launch(SuspendTask(viewModel, null, 25))
                activity.navController.navigate(R.id.cartFragment, null, null, null)
                return
            }

            7 -> {
                val viewModel = (target as AccountFragment).viewModel
                viewModel.launch(AccountLoadContinuation(viewModel, null, 3))
                return
            }

            13 -> {
                NavHostFragment.findNavController(target as OrderQrCodeFragment).navigateUp()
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

            16 -> {
                NavHostFragment.findNavController(target as DeliveryAddressesFragment).navigateUp()
                return
            }

            17 -> {
                NavHostFragment.findNavController(target as LoginFragment).navigateUp()
                return
            }

            18 -> {
                NavHostFragment.findNavController(target as PhoneAndBirthDateRequestFragment).navigateUp()
                return
            }

            19 -> {
                val fragment = target as UpdateRequiredFragment
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.md.mcdonalds.gomcdo")
                // If no app can handle the VIEW intent, startActivity throws and finish is never
                // reached. A detached fragment has a null activity, so only the intent is sent.
                fragment.startActivity(intent)
                val activity = fragment.activity
                if (activity != null) {
                    activity.finish()
                }
                return
            }

            20 -> {
                NavHostFragment.findNavController(target as DeliveryLocationSelectionFragment).navigateUp()
                return
            }

            21 -> {
                NavHostFragment.findNavController(target as ProductDetailsDialogFragment).navigateUp()
                return
            }

            else -> {
                NavHostFragment.findNavController(target as NewsDetailBottomSheetDialogFragment).popBackStack()
                return
            }
        }
    }
}
