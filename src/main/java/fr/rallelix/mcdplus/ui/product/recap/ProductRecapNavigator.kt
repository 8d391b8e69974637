package fr.rallelix.mcdplus.ui.product.recap

import app.di6.NavigateToProductIngredients
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import app.ui.handlers.NavigateToNatCatProductInformation

/**
 * Where the product screen goes (ProductRecapFragment injects it). Written from the fragment's callbacks (the class
 * exists nowhere): back and close leave the screen; the product's information opens the nutrition and allergen
 * page (productInformationFragment, as the national catalog opens it); personalize opens the ingredients screen.
 */
class ProductRecapNavigator {

    fun back(navController: NavController) {
        navController.navigateUp()
    }

    /**
     * Inferred: once the product is in the cart the screen leaves for the one it was opened from; a menu's steps
     * (choiceFragment) that led to it close with it, as one product flow.
     */
    fun close(navController: NavController) {
        navController.popBackStack()
        while (navController.currentDestination?.id == R.id.choiceFragment) navController.popBackStack()
    }

    fun openNutritionInformation(navController: NavController, productRef: String) {
        navController.navigate(NavigateToNatCatProductInformation(productRef))
    }

    /** Directions the fragment hands on (app.loyalty.offer.RecapNavigator: a menu's choice opened again). */
    fun navigate(navController: NavController, directions: NavDirections) {
        navController.navigate(directions)
    }

    /** The ingredients screen (ProductPersonalizeFragment), for the ingredients that can be taken out. */
    fun openPersonalize(navController: NavController, directions: NavigateToProductIngredients) {
        navController.navigate(directions)
    }
}
