/*
 * Shows one offer choice, taken from the navigation arguments, in Compose. The back action pops
 * the navigation stack, and product selection is handed to navigateToProduct.
 */
package fr.rallelix.mcdplus.ui.catalog.offers.choice

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.ComposeScreenFragment
import events.bindEvents
import app.ui.bridge.CatalogOfferChoiceFragmentArgs
import offerchoice.OfferChoiceContent

class CatalogOfferChoiceFragment : ComposeScreenFragment() {

    private val choiceArgs by navArgs<CatalogOfferChoiceFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEvents()
    }

    @Composable
    override fun Screen() {
        OfferChoiceContent(
            offerChoice = choiceArgs.offerChoice,
            offerChoiceName = choiceArgs.offerChoice?.label.orEmpty(),
            navigateToReturnScreen = findNavController()::navigateUp,
            navigateToProduct = ::navigateToProduct
        )
    }
}
