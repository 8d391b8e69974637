/*
 * Screen where the user removes ingredients from a product. Each view-model state refills the
 * ingredient list, and the confirm button sends the ingredients marked excluded. Next and
 * NextError events go to PersonalizeObserver. Any other event pops every personalize entry off the
 * back stack. A personalization analytics event is tracked on each resume.
 */
package fr.rallelix.mcdplus.ui.product.pesonalize

import app.events.Personalization
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.ComposeFragment
import androidx.navigation.ui.NavigationUI
import com.md.mcdonalds.gomcdo.R
import app.ui3.observeEvents
import app.ui3.observeState
import fr.rallelix.mcdplus.databinding.FragmentProductIngredientsBinding
import app.common.mvi.IngredientViewModel
import app.common.mvi.Next
import app.common.mvi.NextError
import app.common.mvi.PersonalizeObserver
import app.common.mvi.ProductPersonalizeArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.material.transition.MaterialFade
import app.ui.FragmentViewBindingDelegate

class ProductPersonalizeFragment :
    ComposeFragment(R.layout.fragment_product_ingredients) {

    val args by navArgs<ProductPersonalizeArgs>()

    val binding by FragmentViewBindingDelegate(FragmentProductIngredientsBinding::class.java, this)

    val ingredientsViewModel by viewModel<IngredientViewModel>()

    override val items: List<Any>
        get() = listOf(ingredientsViewModel)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen tracks the event again. A null page
        // or product name is sent as an empty string.
        ingredientsViewModel.analytics.track(
            Personalization(ingredientsViewModel.tracking.pageName() ?: "", ingredientsViewModel.productName ?: "")
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = MaterialFade()
        exitTransition = enterTransition

        with(binding) {
            observeEvents(viewLifecycleOwner, ingredientsViewModel) {
                // A menu choice's next ingredients, or none left, as the compiled observer handles them.
                if (it is Next || it is NextError) return@observeEvents PersonalizeObserver(this@ProductPersonalizeFragment, 1)(it)
                // Any other event ends personalization, leaving however many personalize screens
                // are stacked.
                popPersonalizeDestinations(findNavController())
            }
            // The parent choice label only appears when the screen was opened for a menu choice.
            parentChoiceLabel.isVisible = args.choiceRef != null
            observeState(viewLifecycleOwner, ingredientsViewModel) { state ->
                ingredientsList.setData(state.ingredients)
            }
            confirmRemoveIngredientButton.setOnClickListener {
                // Reads the excluded flags at click time, so toggles made since the last state
                // update are included.
                ingredientsViewModel.confirm(ingredientsList.getExcludedIngredients())
            }
            NavigationUI.setupWithNavController(ingredientsToolbar, findNavController())
            // This is set after setupWithNavController so the back arrow replaces the icon that
            // setup applies.
            ingredientsToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        }
    }

    companion object {
        /** Leaves the personalize screens (PersonalizeObserver's NextError), as popPersonalizeDestinations does. */
        fun popUntilNotPersonalize(navController: NavController) {
            val entry = navController.currentBackStackEntry
            // Pops one entry and then checks the new top again. With a stack of menu, personalize,
            // personalize, two pops leave menu on top. Recursion stops at any other destination or
            // an empty stack.
            if (entry != null && entry.destination.id == R.id.productPersonalizeFragment) {
                navController.popBackStack()
                popUntilNotPersonalize(navController)
            }
        }
    }

    // Pops back stack entries as long as the current one is still this screen
    private fun popPersonalizeDestinations(navController: NavController) {
        val entry = navController.currentBackStackEntry
        if (entry != null && entry.destination.id == R.id.productPersonalizeFragment) {
            // Same loop as popUntilNotPersonalize, used here for events other than Next and
            // NextError.
            navController.popBackStack()
            popPersonalizeDestinations(navController)
        }
    }

}
